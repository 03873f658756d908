/*
 * Gson reads success and the books array, turning each element into a LibBook. With no books key,
 * the list stays null.
 */
package com.dalberex.maldives.pojo.library.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of library.php's book_list: the books of a category.
 */
public class BookMainEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("books")
    @Expose
    private List<LibBook> books = null;

    public Integer getSuccess() {
        return success;
    }

    public List<LibBook> getBooks() {
        return books;
    }
}
