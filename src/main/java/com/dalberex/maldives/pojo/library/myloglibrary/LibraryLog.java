/*
 * Gson fills one element of the logs array from book_name, request_date and status. All three stay
 * as the server's text, so the date is not parsed here.
 */
package com.dalberex.maldives.pojo.library.myloglibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the user's library log.
 */
public class LibraryLog {

    @SerializedName("book_name")
    @Expose
    private String bookName;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("status")
    @Expose
    private String status;

    public String getBookName() {
        return bookName;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getStatus() {
        return status;
    }
}
