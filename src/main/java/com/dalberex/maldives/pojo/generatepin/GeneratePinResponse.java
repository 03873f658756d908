package com.dalberex.maldives.pojo.generatepin;

public class GeneratePinResponse {
}
