/*
 * Holds a semester's id and name from session_id and session_name. Only the name can be changed
 * after parsing, so the id stays as the server sent it.
 */
package com.dalberex.maldives.pojo.attendance.semster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One semester of a college department.
 */
public class Teachersemester {

    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("session_name")
    @Expose
    private String sessionName;

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    /**
     * Changes only the label; sessionId is untouched.
     */
    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }
}
