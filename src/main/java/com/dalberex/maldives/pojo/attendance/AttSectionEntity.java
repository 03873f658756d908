/*
 * One reply carries two separate lists, sections and the teacher's subjects, read from their own
 * keys. Nothing here ties a section to a subject by position, and either list is null if its key
 * is absent.
 */
package com.dalberex.maldives.pojo.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of a school class and batch's sections and subjects.
 */
public class AttSectionEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("section")
    @Expose
    private List<Section> section;
    @SerializedName("teachersubject")
    @Expose
    private List<Teachersubject> teachersubject;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Section> getSection() {
        return section;
    }

    public List<Teachersubject> getTeachersubject() {
        return teachersubject;
    }
}
