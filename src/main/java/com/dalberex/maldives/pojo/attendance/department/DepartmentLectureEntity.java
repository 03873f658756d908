/*
 * Unlike the other attendance replies, this one has no success or error fields. Gson fills only
 * the two lists, and a reply without one of the keys leaves that list null.
 */
package com.dalberex.maldives.pojo.attendance.department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of a college class and batch's departments and lectures.
 */
public class DepartmentLectureEntity {

    @SerializedName("teacherdept")
    @Expose
    private List<Teacherdept> teacherdept;
    @SerializedName("lecture")
    @Expose
    private List<Lecture> lecture;

    public List<Teacherdept> getTeacherdept() {
        return teacherdept;
    }

    public List<Lecture> getLecture() {
        return lecture;
    }
}
