package com.dalberex.maldives.pojo.attendance.getschoolattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of get_student: the class's students, and flag "False" while that day's attendance is
 * still to be taken.
 */
public class GetSchoolAttendanceEntity {

    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("student_list")
    @Expose
    private List<StudentList> studentList;

    public String getFlag() {
        return flag;
    }

    public List<StudentList> getStudentList() {
        return studentList;
    }
}
