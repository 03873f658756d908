package com.dalberex.maldives.pojo.attendance.subject;

public class SubjectEntity {
}
