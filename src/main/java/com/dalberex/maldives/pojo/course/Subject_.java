/*
 * Wraps a single subject name read by Gson; the getter returns null if subject_name is missing.
 */
package com.dalberex.maldives.pojo.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of a course entry.
 */
public class Subject_ {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    public String getSubjectName() {
        return subjectName;
    }
}
