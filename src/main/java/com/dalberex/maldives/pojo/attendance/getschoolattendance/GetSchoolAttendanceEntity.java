package com.dalberex.maldives.pojo.attendance.getschoolattendance;

public class GetSchoolAttendanceEntity {
}
