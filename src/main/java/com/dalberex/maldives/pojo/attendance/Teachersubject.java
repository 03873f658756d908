/*
 * Holds a subject's id and name from JSON keys subject_id and name. Only the name can be changed
 * after parsing, so the id stays as sent.
 */
package com.dalberex.maldives.pojo.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject the teacher teaches in a class.
 */
public class Teachersubject {

    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getSubjectId() {
        return subjectId;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the label only; subjectId is fixed.
     */
    public void setName(String name) {
        this.name = name;
    }
}
