package com.dalberex.maldives.pojo.attendance.semster;

public class SemesterEntity {
}
