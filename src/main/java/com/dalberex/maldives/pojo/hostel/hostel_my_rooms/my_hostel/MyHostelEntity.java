package com.dalberex.maldives.pojo.hostel.hostel_my_rooms.my_hostel;

public class MyHostelEntity {
}
