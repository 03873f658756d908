package com.dalberex.maldives.pojo.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stop of the route: its name and pick-up time, where it is, and the bus journey serving it.
 */
public class RouteList {

    @SerializedName("stop_name")
    @Expose
    private String stopName;
    @SerializedName("stop_time")
    @Expose
    private String stopTime;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("journey_id")
    @Expose
    private String journeyId;

    public String getStopName() {
        return stopName;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getJourneyId() {
        return journeyId;
    }
}
