/*
 * Gson fills the success code, the error text and the list of classes from the reply. Each getter
 * returns the field as parsed, and a key missing from the reply comes back as null.
 */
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
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("teachercourse")
    @Expose
    private List<Teachercourse> teachercourse;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Teachercourse> getTeachercourse() {
        return teachercourse;
    }
}
