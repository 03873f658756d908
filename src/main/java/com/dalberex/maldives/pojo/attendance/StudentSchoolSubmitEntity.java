package com.dalberex.maldives.pojo.attendance;

public class StudentSchoolSubmitEntity {
}
