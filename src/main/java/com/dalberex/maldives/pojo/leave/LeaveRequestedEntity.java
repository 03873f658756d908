package com.dalberex.maldives.pojo.leave;

public class LeaveRequestedEntity {
}
