/*
 * Groups three payment exchanges, gateway parameters, saving gateway data and an excess amount,
 * each with its own success and failure callbacks, sharing one log callback and one preparation
 * hook.
 */
package com.dalberex.presentor;

import com.dalberex.maldives.Multifees.Multifees;
import com.dalberex.maldives.pojo.payfees.ExcessAmountEntity;
import com.dalberex.maldives.pojo.payfees.PgDataEntity;
import com.dalberex.maldives.pojo.payfees.PgParamsEntity;
import com.dalberex.maldives.pojo.payfees.SavePgDataEntity;

public interface PaymentPresenter {

    void pgParamsCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onPgParamsSuccess(PgParamsEntity pgParamsEntity);

    void onPgParamsFailure(int code, String message);

    /**
     * Overloaded: either a Multifees or a SavePgDataEntity can be passed, and both share
     * onSavePgDataSuccess with a PgDataEntity, so that callback cannot tell which overload was
     * used.
     */
    void savePgDataCall(Multifees multifees, String baseUrl);

    void savePgDataCall(SavePgDataEntity savePgDataEntity, String baseUrl);

    void onSavePgDataSuccess(PgDataEntity pgDataEntity);

    void onSavePgDataFailure(int code, String message);

    void excessAmountCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onExcessAmountSuccess(ExcessAmountEntity excessAmountEntity);

    void onExcessAmountFailure(int code, String message);

    void onLogFailedMessage(String message);

    void onPrepareCall();

}
