/*
 * Payment callbacks with three success paths, one each for a PgParamsEntity, an ExcessAmountEntity
 * and a PgDataEntity result, sharing one failure message callback and one service error callback.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.payfees.ExcessAmountEntity;
import com.dalberex.maldives.pojo.payfees.PgDataEntity;
import com.dalberex.maldives.pojo.payfees.PgParamsEntity;

public interface PaymentView extends CommonView {
    void onPgParamsSuccess(PgParamsEntity model);
    void onExcessAmountSuccess(ExcessAmountEntity model);
    void onSavePgDataSuccess(PgDataEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
