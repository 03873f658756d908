package com.dalberex.maldives.pojo.hrteacher;

public class HRSryStrctureTeacherEntity {
}
