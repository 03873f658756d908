/*
 * Gson reads the two summary counts and the list of per-class entries, and each entry becomes a
 * nested Day. The counts arrive as their own values and are never recomputed from the list, so
 * nothing here keeps them in step with it.
 */
package com.dalberex.maldives.pojo.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of attendance.php: how many of the classes taken the student was present at, and each one.
 */
public class AttendanceEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    /**
     * Both counts are boxed Integers, so a missing key gives null. A percentage such as 18 of 24 =
     * 75% must guard against null and against a total of 0.
     */
    @SerializedName("present_count")
    @Expose
    private Integer presentCount;
    @SerializedName("total_count")
    @Expose
    private Integer totalCount;
    @SerializedName("attendance")
    @Expose
    private List<Day> attendance;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Integer getPresentCount() {
        return presentCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<Day> getAttendance() {
        return attendance;
    }

    /**
     * One class taken: its date, its subject and "Present" or "Absent".
     */
    public static class Day {

        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("subject")
        @Expose
        private String subject;
        /**
         * Kept as text; nothing in this class limits it to the two values, so callers compare
         * strings.
         */
        @SerializedName("status")
        @Expose
        private String status;

        public String getDate() {
            return date;
        }

        public String getSubject() {
            return subject;
        }

        public String getStatus() {
            return status;
        }
    }
}
