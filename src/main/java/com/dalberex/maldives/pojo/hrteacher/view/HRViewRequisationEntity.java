package com.dalberex.maldives.pojo.hrteacher.view;

public class HRViewRequisationEntity {
}
