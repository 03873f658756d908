/*
 * Gson fills success and message from the reply. A missing key leaves its field null, and because
 * success is an Integer it cannot then be unboxed.
 */
package com.dalberex.maldives.pojo.library.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of library.php's book_request.
 */
public class BookrequestEntity {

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
