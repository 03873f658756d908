/*
 * Gson maps seven top-level keys onto flat string fields. hostelName and roomNo hold the current
 * room, and the three request fields hold the latest request. There is no nested object, so a
 * reply that lacks any key simply leaves that field null.
 */
package com.dalberex.maldives.pojo.hostel.hostel_my_rooms.my_hostel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of hostel.php's my_hostel: the student's room (none when room_no is null) and latest request.
 */
public class MyHostelEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("hostel_name")
    @Expose
    private String hostelName;
    @SerializedName("room_no")
    @Expose
    private String roomNo;
    /**
     * The request fields can be null independently of roomNo, so the room part and the request
     * part have to be checked separately.
     */
    @SerializedName("request_type")
    @Expose
    private String requestType;
    @SerializedName("request_room_no")
    @Expose
    private String requestRoomNo;
    @SerializedName("request_status")
    @Expose
    private String requestStatus;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getHostelName() {
        return hostelName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRequestRoomNo() {
        return requestRoomNo;
    }

    public String getRequestStatus() {
        return requestStatus;
    }
}
