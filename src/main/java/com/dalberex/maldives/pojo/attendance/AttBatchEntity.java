/*
 * Gson reads the success code, the error text and the batch list into these fields by key. A key
 * missing from the reply leaves its field null, so getTeacherbatch can return null as well as an
 * empty list.
 */
package com.dalberex.maldives.pojo.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the batch list for one of the teacher's classes.
 */
public class AttBatchEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("teacherbatch")
    @Expose
    private List<Teacherbatch> teacherbatch;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Teacherbatch> getTeacherbatch() {
        return teacherbatch;
    }
}
