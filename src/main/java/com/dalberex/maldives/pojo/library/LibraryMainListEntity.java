/*
 * Gson reads success and the categories array, and each element becomes a BookCategory. The list
 * stays null when the reply carries no categories key.
 */
package com.dalberex.maldives.pojo.library;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of library.php's book_category: the book categories.
 */
public class LibraryMainListEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("categories")
    @Expose
    private List<BookCategory> categories = null;

    public Integer getSuccess() {
        return success;
    }

    public List<BookCategory> getCategories() {
        return categories;
    }
}
