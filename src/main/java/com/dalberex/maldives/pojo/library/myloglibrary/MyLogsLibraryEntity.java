/*
 * Gson reads success and the logs array, turning each element into a LibraryLog. With no logs key
 * in the reply, the list stays null.
 */
package com.dalberex.maldives.pojo.library.myloglibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of library.php's my_log: the user's book requests and issues.
 */
public class MyLogsLibraryEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("logs")
    @Expose
    private List<LibraryLog> logs = null;

    public Integer getSuccess() {
        return success;
    }

    public List<LibraryLog> getLogs() {
        return logs;
    }
}
