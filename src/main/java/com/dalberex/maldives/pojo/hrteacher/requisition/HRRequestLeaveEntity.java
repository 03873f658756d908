package com.dalberex.maldives.pojo.hrteacher.requisition;

public class HRRequestLeaveEntity {
}
