/*
 * Gson fills one element of the categories array from category_id and category_name. Both are kept
 * as strings and returned unchanged by the getters.
 */
package com.dalberex.maldives.pojo.library;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One book category of the library.
 */
public class BookCategory {

    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
