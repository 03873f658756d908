package com.dalberex.maldives.pojo.hostel.hostel_my_rooms.partner;

public class MyHostelPartnerEntity {
}
