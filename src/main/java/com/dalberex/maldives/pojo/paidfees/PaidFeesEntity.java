package com.dalberex.maldives.pojo.paidfees;

public class PaidFeesEntity {
}
