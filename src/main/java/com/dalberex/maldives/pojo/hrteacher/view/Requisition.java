/*
 * Gson fills one element of the requisitions array from three string keys.
 */
package com.dalberex.maldives.pojo.hrteacher.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One requisition of a teacher, with its status.
 */
public class Requisition {

    @SerializedName("item")
    @Expose
    private String item;
    /**
     * The quantity is text, not a number. Parse it before any arithmetic, and expect null if the
     * key is missing.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("status")
    @Expose
    private String status;

    public String getItem() {
        return item;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }
}
