/*
 * Holds only the semester list Gson reads. There is no success field here, so a null or empty list
 * is all a caller can check.
 */
package com.dalberex.maldives.pojo.attendance.semster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of a college department's semesters.
 */
public class SemesterEntity {

    @SerializedName("teachersemester")
    @Expose
    private List<Teachersemester> teachersemester;

    public List<Teachersemester> getTeachersemester() {
        return teachersemester;
    }
}
