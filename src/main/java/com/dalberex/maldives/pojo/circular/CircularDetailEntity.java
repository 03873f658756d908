package com.dalberex.maldives.pojo.circular;

public class CircularDetailEntity {
}
