package com.dalberex.maldives.pojo.hostel.hostel_room;

import com.dalberex.maldives.pojo.hostel.hostel_change.RoomChangerEntity;

/**
 * Reply of hostel.php's book_room: the same success and message as change_room's.
 */
public class RoomRequestEntity extends RoomChangerEntity {
}
