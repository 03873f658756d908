/*
 * Gson fills one element of the homework_list array from five string keys. Dates stay as the
 * server's text and are not parsed here.
 */
package com.dalberex.maldives.pojo.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One homework: class, subject, date, what to do and the URL of its attachment ("" for none).
 */
public class HomeworkList {

    @SerializedName("class_name")
    @Expose
    private String className;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("homework_date")
    @Expose
    private String homeworkDate;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The field can also be null when the key is absent, so a caller that checks only for the
     * empty string can still meet null.
     */
    @SerializedName("attachment")
    @Expose
    private String attachment;

    public String getClassName() {
        return className;
    }

    public String getSubject() {
        return subject;
    }

    public String getHomeworkDate() {
        return homeworkDate;
    }

    public String getDescription() {
        return description;
    }

    public String getAttachment() {
        return attachment;
    }
}
