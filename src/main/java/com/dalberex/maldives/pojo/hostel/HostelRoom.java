/*
 * Gson fills these fields from four string keys of one rooms element.
 */
package com.dalberex.maldives.pojo.hostel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hostel room on offer and its free beds.
 */
public class HostelRoom {

    @SerializedName("room_id")
    @Expose
    private String roomId;
    @SerializedName("hostel_name")
    @Expose
    private String hostelName;
    @SerializedName("room_no")
    @Expose
    private String roomNo;
    /**
     * The count is a String, not a number. Arithmetic or comparison needs Integer.parseInt first,
     * which throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("free_beds")
    @Expose
    private String freeBeds;

    public String getRoomId() {
        return roomId;
    }

    public String getHostelName() {
        return hostelName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getFreeBeds() {
        return freeBeds;
    }
}
