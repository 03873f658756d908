/*
 * Gson fills the success code and the alert text from the reply. Either one is null when its key
 * is missing, so check it before unboxing or showing it.
 */
package com.dalberex.maldives.pojo.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a submitted attendance.
 */
public class StudentSchoolSubmitEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("alert")
    @Expose
    private String alert;

    public Integer getSuccess() {
        return success;
    }

    public String getAlert() {
        return alert;
    }
}
