/*
 * A two-level reply: Gson fills a list of Subject entries, and each entry holds its own list of
 * Subject_ items. Initialising the list to null changes nothing, because the field is null unless
 * the key is present.
 */
package com.dalberex.maldives.pojo.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of subjectDetails.php: the student's course entries, each with its subjects.
 */
public class CourseEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("subjects")
    @Expose
    private List<Subject> subjects = null;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Subject> getSubjects() {
        return subjects;
    }
}
