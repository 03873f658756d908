package com.dalberex.maldives.pojo.hostel.hostel_exit;

import com.dalberex.maldives.pojo.hostel.hostel_change.RoomChangerEntity;

/**
 * Reply of hostel.php's exit_hostel: the same success and message as change_room's.
 */
public class RoomExistEntity extends RoomChangerEntity {
}
