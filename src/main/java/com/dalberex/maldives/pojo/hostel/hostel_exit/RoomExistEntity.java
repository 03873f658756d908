package com.dalberex.maldives.pojo.hostel.hostel_exit;

public class RoomExistEntity {
}
