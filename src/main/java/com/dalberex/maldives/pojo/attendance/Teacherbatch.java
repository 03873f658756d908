/*
 * Holds a batch's id and name as parsed by Gson. A caller can rewrite only the name, and the id
 * stays as the server sent it.
 */
package com.dalberex.maldives.pojo.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One batch of a class.
 */
public class Teacherbatch {

    @SerializedName("batch_id")
    @Expose
    private String batchId;
    @SerializedName("batch_name")
    @Expose
    private String batchName;

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    /**
     * Replaces the display label in place; the id is left untouched.
     */
    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }
}
