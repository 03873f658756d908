package com.dalberex.maldives.pojo.homework;

public class HomeworkEntity {
}
