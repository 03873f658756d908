/*
 * Gson fills latetude from the "latitude" key and longitude from "longitude", both as Strings, so
 * any numeric use must parse them first.
 */
package com.dalberex.maldives.pojo.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The bus's position in a MapEntity.
 */
public class Location {

    @SerializedName("latitude")
    @Expose
    private String latetude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getLatetude() {
        return latetude;
    }

    public String getLongitude() {
        return longitude;
    }
}
