/*
 * Gson fills a boxed Integer status and the nested TrackingDetails from the reply. A missing key
 * leaves that field null, and unboxing a null success in a comparison such as == 1 throws.
 */
package com.dalberex.maldives.pojo.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of etracki_payment.php for tag_etracki_details: the student's tracking subscription.
 */
public class EtrackiEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("details")
    @Expose
    private TrackingDetails details;

    public Integer getSuccess() {
        return success;
    }

    public TrackingDetails getDetails() {
        return details;
    }
}
