/*
 * Gson turns this object into a request body: callers fill each field through its setter, and
 * there are no getters. With Gson's default settings, a field left unset stays null and is left
 * out of the JSON.
 */
package com.dalberex.maldives.Multifees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON body of savePGData_multi.php: the chosen fees of one student and how they are paid.
 */
public class Multifees {

    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * The amount is kept as text, so its format is whatever the caller passes; nothing here parses
     * or rounds it.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * All fee ids are written as JSON numbers in one array, e.g. [3, 7]; a null list is left out
     * rather than sent as an empty array.
     */
    @SerializedName("fees_id")
    @Expose
    private List<Long> fees_id;
    @SerializedName("branch_id")
    @Expose
    private String branch_id;
    @SerializedName("student_id")
    @Expose
    private String student_id;
    @SerializedName("pay_method")
    @Expose
    private String pay_method;
    /**
     * The key written is pay_mode, taken from the annotation, so renaming the camel-case field
     * does not change the JSON.
     */
    @SerializedName("pay_mode")
    @Expose
    private String payMode;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFees_id(List<Long> fees_id) {
        this.fees_id = fees_id;
    }

    public void setBranch_id(String branch_id) {
        this.branch_id = branch_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }
}
