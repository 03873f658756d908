/*
 * This is one element of the partners array; Gson fills name from the name key.
 */
package com.dalberex.maldives.pojo.hostel.hostel_my_rooms.partner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One room partner.
 */
public class Partner {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
