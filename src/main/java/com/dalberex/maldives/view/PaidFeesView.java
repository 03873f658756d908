/*
 * Paid fees callbacks: a PaidFeesEntity on success, a failure message, or a service error text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.paidfees.PaidFeesEntity;

public interface PaidFeesView extends CommonView {
    void onPaidFeesSuccess(PaidFeesEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
