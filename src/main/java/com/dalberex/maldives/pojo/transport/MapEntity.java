/*
 * Gson fills a boxed Integer status, the error text and the nested Location. errorMessage comes
 * from the "error_msg" key, and location is null when the reply carries no "location" object.
 */
package com.dalberex.maldives.pojo.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of currentroutelist.php for tag_current_location: where the journey's bus is now.
 */
public class MapEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("location")
    @Expose
    private Location location;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Location getLocation() {
        return location;
    }
}
