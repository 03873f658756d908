/*
 * Gson fills success and message from the reply. The shape is the same two-field success/message
 * pair as ResponseRequisation and RoomChangerEntity.
 */
package com.dalberex.maldives.pojo.hrteacher.requisition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of teacher_leave.php.
 */
public class HRRequestLeaveEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
