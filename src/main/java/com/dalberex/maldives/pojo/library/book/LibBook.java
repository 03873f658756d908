/*
 * Gson fills one element of the books array from eight string keys, and the object exposes them
 * only through getters. The ISBN, edition and counts are all kept as text.
 */
package com.dalberex.maldives.pojo.library.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One book of the library with its copies.
 */
public class LibBook {

    @SerializedName("book_id")
    @Expose
    private String bookId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("isbn")
    @Expose
    private String isbn;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("edition")
    @Expose
    private String edition;
    @SerializedName("publisher")
    @Expose
    private String publisher;
    /**
     * noOfBooks and booksAvailable are both strings. Comparing them or doing arithmetic needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("no_of_books")
    @Expose
    private String noOfBooks;
    @SerializedName("books_available")
    @Expose
    private String booksAvailable;

    public String getBookId() {
        return bookId;
    }

    public String getName() {
        return name;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getAuthor() {
        return author;
    }

    public String getEdition() {
        return edition;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getNoOfBooks() {
        return noOfBooks;
    }

    public String getBooksAvailable() {
        return booksAvailable;
    }
}
