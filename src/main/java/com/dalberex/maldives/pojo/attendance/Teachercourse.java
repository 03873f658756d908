/*
 * Holds a class's id and name as Gson reads them. Only the name can be changed afterwards, so the
 * id always stays as received.
 */
package com.dalberex.maldives.pojo.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class the teacher teaches.
 */
public class Teachercourse {

    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("course_name")
    @Expose
    private String courseName;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * Relabels the entry without touching courseId.
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
