package com.dalberex.maldives.pojo.hostel.hostel_change;

public class RoomChangerEntity {
}
