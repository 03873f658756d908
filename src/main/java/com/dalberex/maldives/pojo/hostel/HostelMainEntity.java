package com.dalberex.maldives.pojo.hostel;

public class HostelMainEntity {
}
