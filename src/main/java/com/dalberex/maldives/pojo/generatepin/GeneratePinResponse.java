/*
 * Gson fills both fields from the keys success and message. There are no setters, so an instance
 * carries only what the reply held, and a missing key leaves its field null.
 */
package com.dalberex.maldives.pojo.generatepin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of userGeneratePin.php: success 1 and the server's message.
 */
public class GeneratePinResponse {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
