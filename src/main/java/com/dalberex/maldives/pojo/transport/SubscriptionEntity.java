/*
 * Gson fills a boxed Integer status and the nested Response, which holds the student id and
 * transaction id. Both fields are null when their keys are missing from the reply.
 */
package com.dalberex.maldives.pojo.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of etracki_payment.php for etracki_pay: the new pending subscription.
 */
public class SubscriptionEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("response")
    @Expose
    private Response response;

    public Integer getSuccess() {
        return success;
    }

    public Response getResponse() {
        return response;
    }
}
