/*
 * Links the pay fees screen to PayFeesServiceImpl. payFeesCall builds a new service around this
 * presenter and sends the request, so the service can report through onPayFeesSuccess,
 * onPayFeesFailure or onLogFailedMessage. Success and failure hide progress before forwarding the
 * entity or message.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.payfees.PayFeesEntity;
import com.dalberex.maldives.serviceimpl.activity.PayFeesServiceImpl;
import com.dalberex.maldives.view.PayFeesView;
import com.dalberex.presentor.PayFeesPresenter;

public class PayFeesPresenterImpl implements PayFeesPresenter {

    /**
     * Target view; guarded against null in onPrepareCall and in both result callbacks.
     */
    private PayFeesView payFeesView;

    public PayFeesPresenterImpl(PayFeesView payFeesView) {
        this.payFeesView = payFeesView;
    }

    @Override
    public void onPrepareCall() {
        if (payFeesView != null) {
            payFeesView.showProgress();
        }
    }

    @Override
    public void payFeesCall(String tag, String username, String groupname,String branchId,String dbName,String instUrl,
                            String cyear,String baseUrl) {
        // One service per request, not stored by this presenter.
        PayFeesServiceImpl payFeesService = new PayFeesServiceImpl(this);
        payFeesService.serviceCall(tag, username, groupname,branchId,dbName,instUrl,cyear,baseUrl);
    }

    @Override
    public void onPayFeesSuccess(PayFeesEntity entity) {
        if (payFeesView != null) {
            payFeesView.hideProgress();
            payFeesView.onPayFeesSuccess(entity);
        }
    }

    @Override
    public void onPayFeesFailure(int errorCode, String message) {
        if (payFeesView != null) {
            payFeesView.hideProgress();
            payFeesView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        payFeesView.onFailedMessage(message);
    }
}
