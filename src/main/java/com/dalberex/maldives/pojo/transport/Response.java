package com.dalberex.maldives.pojo.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student and transaction of a new tracking subscription, which the payment page is opened for.
 */
public class Response {

    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("txnid")
    @Expose
    private String txnid;

    public String getStudentId() {
        return studentId;
    }

    public String getTxnid() {
        return txnid;
    }
}
