package com.dalberex.maldives.pojo.gatepass;

public class ApplyGatepassEntity {
}
