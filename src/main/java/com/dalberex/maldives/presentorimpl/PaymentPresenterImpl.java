/*
 * Connects a payment screen to several network services: the view calls onPrepareCall to show
 * progress, then a request method builds a fresh service object with this presenter as its
 * callback target. The service reports back through the matching success or failure method, which
 * hides progress and hands the result or message to the view. The only shared state is the view
 * reference, and most callbacks do nothing when it is null.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.Multifees.Multifees;
import com.dalberex.maldives.pojo.payfees.ExcessAmountEntity;
import com.dalberex.maldives.pojo.payfees.PgDataEntity;
import com.dalberex.maldives.pojo.payfees.PgParamsEntity;
import com.dalberex.maldives.pojo.payfees.SavePgDataEntity;
import com.dalberex.maldives.serviceimpl.activity.ExcessAmountServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.MultiFeeServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.PaymentServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.SavePgDataServiceImpl;
import com.dalberex.maldives.view.PaymentView;
import com.dalberex.presentor.PaymentPresenter;

public class PaymentPresenterImpl implements PaymentPresenter {

    /**
     * Set once in the constructor and never reassigned; it may be null, which the guarded
     * callbacks treat as no screen to update.
     */
    private PaymentView paymentView;

    public PaymentPresenterImpl(PaymentView view) {
        this.paymentView = view;
    }


    @Override
    public void onPrepareCall() {
        if (paymentView != null) {
            paymentView.showProgress();
        }
    }

    @Override
    public void pgParamsCall( String tag,String username,String groupname,String branchId,String dbName,
                                      String instUrl,String cyear,String baseUrl) {
        // Each request gets its own service object, which is passed this presenter so its results
        // return here; no reference to it is kept.
        new PaymentServiceImpl(this).serviceCall( tag, username, groupname, branchId, dbName,instUrl, cyear, baseUrl);
    }

    @Override
    public void onPgParamsSuccess(PgParamsEntity entity) {

        // Progress is not hidden here, unlike the failure path and the other success callbacks, so
        // the indicator stays shown after the parameters arrive.
        if (paymentView != null) {
            paymentView.onPgParamsSuccess(entity);
        }

    }

    @Override
    public void onPgParamsFailure(int statusCode, String message) {
        if (paymentView != null) {
            paymentView.hideProgress();
            paymentView.onServiceError(message);
        }
    }

    @Override
    public void onSavePgDataFailure(int statusCode, String message) {
        if (paymentView != null) {
            paymentView.hideProgress();
            paymentView.onFailedMessage(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        paymentView.onFailedMessage(message);
        paymentView.hideProgress();
    }

    @Override
    public void onSavePgDataSuccess(PgDataEntity entity) {
        if (paymentView != null) {
            paymentView.hideProgress();
            paymentView.onSavePgDataSuccess(entity);
        }
    }

    @Override
    public void savePgDataCall(SavePgDataEntity entity, String url) {
        // The compiler picks this overload over the Multifees one from the declared type of the
        // first argument.
        new SavePgDataServiceImpl(this).savePgDataCall(entity, url);
    }

    @Override
    public void excessAmountCall( String tag,String username,String groupname,String branchId,String dbName,String instUrl,String cyear,String baseUrl) {
        new ExcessAmountServiceImpl(this).serviceCall(tag, username, groupname, branchId, dbName, instUrl, cyear,baseUrl);
    }

    @Override
    public void onExcessAmountSuccess(ExcessAmountEntity entity) {
        // The entity reaches the view before progress is hidden, the reverse of the order in
        // onSavePgDataSuccess.
        if (paymentView != null) {
            paymentView.onExcessAmountSuccess(entity);
            paymentView.hideProgress();
        }
    }

    @Override
    public void onExcessAmountFailure(int statusCode, String message) {
        if (paymentView != null) {
            paymentView.onFailedMessage(message);
            paymentView.hideProgress();
        }
    }

    @Override
    public void savePgDataCall(Multifees multifees, String url) {
        new MultiFeeServiceImpl(this).savePgDataCall(multifees, url);
    }
}
