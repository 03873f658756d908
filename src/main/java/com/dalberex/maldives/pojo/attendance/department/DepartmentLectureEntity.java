package com.dalberex.maldives.pojo.attendance.department;

public class DepartmentLectureEntity {
}
