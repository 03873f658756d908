/*
 * Reuses the attendance package's Teachersubject for each entry, so these subjects parse with the
 * same subject_id and name keys. The list is null if its key is absent.
 */
package com.dalberex.maldives.pojo.attendance.subject;

import com.dalberex.maldives.pojo.attendance.Teachersubject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of a college semester's subjects.
 */
public class SubjectEntity {

    @SerializedName("teachersubject")
    @Expose
    private List<Teachersubject> teachersubject;

    public List<Teachersubject> getTeachersubject() {
        return teachersubject;
    }
}
