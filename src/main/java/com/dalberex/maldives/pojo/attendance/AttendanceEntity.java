package com.dalberex.maldives.pojo.attendance;

public class AttendanceEntity {
}
