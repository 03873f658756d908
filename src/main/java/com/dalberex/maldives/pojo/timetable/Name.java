package com.dalberex.maldives.pojo.timetable;

public class Name {
}
