/*
 * Gson turns the reply's success value and rooms array into these fields, with each array element
 * becoming a HostelRoom. A reply without rooms leaves the list null.
 */
package com.dalberex.maldives.pojo.hostel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of hostel.php's hostel_rooms: the rooms with a free bed.
 */
public class HostelMainEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("rooms")
    @Expose
    private List<HostelRoom> rooms = null;

    public Integer getSuccess() {
        return success;
    }

    public List<HostelRoom> getRooms() {
        return rooms;
    }
}
