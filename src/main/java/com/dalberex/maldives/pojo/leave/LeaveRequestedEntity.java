/*
 * Gson reads success, message and the leaves array into these fields, and each array element
 * becomes the nested Leave. The error text comes under message here, not under error_msg as in
 * ViewGatepassRequestEntity, so code shared with that reply must call a different getter.
 */
package com.dalberex.maldives.pojo.leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of leave.php with the user's requested leaves, or the server's message.
 */
public class LeaveRequestedEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is null when the reply has no leaves key.
     */
    @SerializedName("leaves")
    @Expose
    private List<Leave> leaves = null;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Leave> getLeaves() {
        return leaves;
    }

    /** One requested leave with its status. */
    public static class Leave {
        /**
         * Dates stay as the server's strings; from_date and to_date are never parsed or compared
         * here.
         */
        @SerializedName("from_date")
        @Expose
        private String fromDate;
        @SerializedName("to_date")
        @Expose
        private String toDate;
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("status")
        @Expose
        private String status;

        public String getFromDate() {
            return fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }
    }
}
