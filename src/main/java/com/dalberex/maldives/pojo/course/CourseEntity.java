package com.dalberex.maldives.pojo.course;

public class CourseEntity {
}
