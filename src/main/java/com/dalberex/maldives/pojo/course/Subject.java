/*
 * Holds three strings and a nested list of Subject_ entries, all filled by Gson. The nested list
 * is null when the subject key is absent.
 */
package com.dalberex.maldives.pojo.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One course entry of a student: course, batch, the student's name and the subjects taught.
 */
public class Subject {

    @SerializedName("course")
    @Expose
    private String course;
    @SerializedName("batch")
    @Expose
    private String batch;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    /**
     * The key is subject, but each element is a Subject_, so the nested type, not this one, reads
     * subject_name.
     */
    @SerializedName("subject")
    @Expose
    private List<Subject_> subject = null;

    public String getCourse() {
        return course;
    }

    public String getBatch() {
        return batch;
    }

    public String getStudentName() {
        return studentName;
    }

    public List<Subject_> getSubject() {
        return subject;
    }
}
