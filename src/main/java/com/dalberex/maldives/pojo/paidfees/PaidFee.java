/*
 * Gson fills one element of an inner paid_fees array from eight string keys. Every amount is text,
 * so it must be parsed before any arithmetic.
 */
package com.dalberex.maldives.pojo.paidfees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One paid fee: its bill, amounts, payment status and date.
 */
public class PaidFee {

    @SerializedName("bill_number")
    @Expose
    private String billNumber;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("fees_name")
    @Expose
    private String feesName;
    /**
     * feesAmount, fineAmount and totalPaidAmount are independent strings, and nothing here checks
     * that they agree. A fee of "500" and a fine of "50" do not guarantee a total of "550", so
     * read totalPaidAmount directly.
     */
    @SerializedName("fees_amount")
    @Expose
    private String feesAmount;
    @SerializedName("fine_amount")
    @Expose
    private String fineAmount;
    @SerializedName("total_paid_amount")
    @Expose
    private String totalPaidAmount;
    @SerializedName("pay_status")
    @Expose
    private String payStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getBillNumber() {
        return billNumber;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getFeesName() {
        return feesName;
    }

    public String getFeesAmount() {
        return feesAmount;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
