package com.dalberex.maldives.pojo.profile;

public class ProfileEntity {
}
