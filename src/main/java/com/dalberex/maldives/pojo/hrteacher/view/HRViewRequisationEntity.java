/*
 * Gson reads success, error_msg and the requisitions array. Each element becomes a Requisition
 * whose item, quantity and status are all strings.
 */
package com.dalberex.maldives.pojo.hrteacher.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of empRequisition.php's list: the teacher's requisitions.
 */
public class HRViewRequisationEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    /**
     * This is null when the key is missing, so check it before iterating.
     */
    @SerializedName("requisitions")
    @Expose
    private List<Requisition> requisitions = null;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<Requisition> getRequisitions() {
        return requisitions;
    }
}
