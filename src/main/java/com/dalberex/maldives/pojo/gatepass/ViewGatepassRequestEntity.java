/*
 * Gson reads the JSON reply into this object by key: success, error_msg and the gatepass_requests
 * array, with each array element becoming a nested Request. Only Gson sets the fields, through
 * reflection, and callers read them through the getters.
 */
package com.dalberex.maldives.pojo.gatepass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of leave.php for the user's gatepass requests: success 1 with the requests, or the error
 * message.
 */
public class ViewGatepassRequestEntity {

    /**
     * This is a boxed Integer, so it is null when the reply has no success key. Comparing it with
     * an int unboxes it and then throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    /**
     * The list stays null when the key is absent, so check for null before iterating.
     */
    @SerializedName("gatepass_requests")
    @Expose
    private List<Request> gatepassRequests = null;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Request> getGatepassRequests() {
        return gatepassRequests;
    }

    /** One gatepass request with its status. */
    public static class Request {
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
        @SerializedName("status")
        @Expose
        private String status;

        public String getGatepassDate() {
            return gatepassDate;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getInTime() {
            return inTime;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }
    }
}
