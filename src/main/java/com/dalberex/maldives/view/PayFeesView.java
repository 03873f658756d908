/*
 * Pay fees callbacks: a PayFeesEntity on success, a failure message, or a service error.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.payfees.PayFeesEntity;

public interface PayFeesView extends CommonView {
    void onPayFeesSuccess(PayFeesEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
