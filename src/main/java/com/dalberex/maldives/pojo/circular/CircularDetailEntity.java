/*
 * Unlike the list reply, circulardetail is one object rather than a list. Gson fills a single
 * Circulardetail, and getCirculardetail returns null when the key is missing, as can happen
 * alongside an error message.
 */
package com.dalberex.maldives.pojo.circular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of newcircular.php's detail: one circular's description and attachment.
 */
public class CircularDetailEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("circulardetail")
    @Expose
    private Circulardetail circulardetail;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Circulardetail getCirculardetail() {
        return circulardetail;
    }
}
