package com.dalberex.maldives.pojo.hrteacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One head of a teacher's salary structure and its amount.
 */
public class SalaryHead {

    @SerializedName("head_name")
    @Expose
    private String headName;
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getHeadName() {
        return headName;
    }

    public String getAmount() {
        return amount;
    }
}
