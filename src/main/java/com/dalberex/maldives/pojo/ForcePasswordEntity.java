/*
 * Holds the one success code Gson reads. It is null when the key is missing, so unboxing it would
 * throw.
 */
package com.dalberex.maldives.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of force_password.php.
 */
public class ForcePasswordEntity {

    @SerializedName("success")
    @Expose
    private Integer success;

    public Integer getSuccess() {
        return success;
    }
}
