package com.dalberex.maldives.pojo.hostel.hostel_room;

public class RoomRequestEntity {
}
