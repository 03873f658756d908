package com.dalberex.maldives.pojo.paidfees;

import java.util.ArrayList;

/**
 * One group of paid fees in PaidFeesEntity.paidFees.
 */
public class PaidList extends ArrayList<PaidFee> {
}
