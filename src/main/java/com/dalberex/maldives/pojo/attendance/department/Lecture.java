/*
 * Holds a lecture slot's id and label as parsed. Only the label has a setter, so the id keeps the
 * value the server sent.
 */
package com.dalberex.maldives.pojo.attendance.department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One lecture slot of a college class.
 */
public class Lecture {

    @SerializedName("timing_id")
    @Expose
    private String timingId;
    @SerializedName("timing_name")
    @Expose
    private String timingName;

    public String getTimingId() {
        return timingId;
    }

    public String getTimingName() {
        return timingName;
    }

    /**
     * Rewrites the display text; timingId stays as parsed.
     */
    public void setTimingName(String timingName) {
        this.timingName = timingName;
    }
}
