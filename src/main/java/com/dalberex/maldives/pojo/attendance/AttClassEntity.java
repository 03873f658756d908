package com.dalberex.maldives.pojo.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the teacher's class list (teachersclattendance.php).
 */
public class AttClassEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("teachercourse")
    @Expose
    private List<Teachercourse> teachercourse;

    public Integer getSuccess() {
        return success;
    }

    public List<Teachercourse> getTeachercourse() {
        return teachercourse;
    }
}
