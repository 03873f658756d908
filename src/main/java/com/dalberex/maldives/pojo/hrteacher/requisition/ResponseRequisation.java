package com.dalberex.maldives.pojo.hrteacher.requisition;

public class ResponseRequisation {
}
