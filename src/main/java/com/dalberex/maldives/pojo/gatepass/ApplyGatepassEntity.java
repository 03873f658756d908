/*
 * One object serves both directions. Callers fill the request fields through setters and Gson
 * serializes them, and the reply is parsed into the same type. Only success, errorMsg and message
 * have getters; the request fields have none, and the reply fields have no setters.
 */
package com.dalberex.maldives.pojo.gatepass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A gatepass application as leave.php takes it, and its reply: success 1 with a message, or the
 * error message.
 */
public class ApplyGatepassEntity {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("groupname")
    @Expose
    private String groupname;
    /**
     * The JSON key is Branch_id with a capital B, unlike branch_id elsewhere. Gson matches keys
     * case-sensitively, so the annotation must keep that exact spelling.
     */
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("dbname")
    @Expose
    private String dbname;
    @SerializedName("cyear")
    @Expose
    private String cyear;
    /**
     * The date and both times are plain strings, so whatever format the caller passes is sent
     * unchanged.
     */
    @SerializedName("gatepass_date")
    @Expose
    private String gatepassDate;
    @SerializedName("out_time")
    @Expose
    private String outTime;
    @SerializedName("in_time")
    @Expose
    private String inTime;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * When this object is sent, success, errorMsg and message are still null, and with Gson's
     * default settings they are left out of the request.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("message")
    @Expose
    private String message;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    public void setCyear(String cyear) {
        this.cyear = cyear;
    }

    public void setGatepassDate(String gatepassDate) {
        this.gatepassDate = gatepassDate;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMessage() {
        return message;
    }
}
