/*
 * Gson reads success, error_msg and paid_fees. paid_fees is an array of arrays, and each inner
 * array becomes a PaidList holding PaidFee objects.
 */
package com.dalberex.maldives.pojo.paidfees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of fees_v2.php's paid list: the paid bills as a list of lists.
 */
public class PaidFeesEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    /**
     * The field starts as an empty list, so a reply without paid_fees leaves it empty rather than
     * null. An explicit JSON null still replaces it with null.
     */
    @SerializedName("paid_fees")
    @Expose
    private List<PaidList> paidFees = new ArrayList<>();

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<PaidList> getPaidFees() {
        return paidFees;
    }
}
