/*
 * Gson fills the success code, the error text and the list of Circular entries. The same class
 * serves two replies, so for a reply with no circular key the list is simply null.
 */
package com.dalberex.maldives.pojo.circular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of newcircular.php's list, and of change_pass.php.
 */
public class CircularEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("circular")
    @Expose
    private List<Circular> circular;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Circular> getCircular() {
        return circular;
    }
}
