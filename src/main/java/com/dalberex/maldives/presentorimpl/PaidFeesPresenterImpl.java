/*
 * Links the paid fees screen to PaidFeesServiceImpl. paidFeesCall builds a new service around this
 * presenter and sends the request, so the service can report through onPaidFeesSuccess,
 * onPaidFeesFailure or onLogFailedMessage. Success and failure hide progress before forwarding the
 * entity or message.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.paidfees.PaidFeesEntity;
import com.dalberex.maldives.serviceimpl.activity.PaidFeesServiceImpl;
import com.dalberex.maldives.view.PaidFeesView;
import com.dalberex.presentor.PaidFeesPresenter;

public class PaidFeesPresenterImpl implements PaidFeesPresenter {

    /**
     * Target view; null-checked in onPrepareCall and in both result callbacks.
     */
    private PaidFeesView paidFeesView;

    public PaidFeesPresenterImpl(PaidFeesView paidFeesView) {
        this.paidFeesView = paidFeesView;
    }

    @Override
    public void onPrepareCall() {
        if (paidFeesView != null) {
            paidFeesView.showProgress();
        }
    }

    @Override
    public void paidFeesCall(String tag, String username, String groupname,String branchId,String dbName,String instUrl,
                            String cyear,String baseUrl) {
        // A new service per request; the presenter keeps no reference to it.
        PaidFeesServiceImpl paidFeesService = new PaidFeesServiceImpl(this);
        paidFeesService.serviceCall(tag, username, groupname,branchId,dbName,instUrl,cyear,baseUrl);
    }

    @Override
    public void onPaidFeesSuccess(PaidFeesEntity entity) {
        if (paidFeesView != null) {
            paidFeesView.hideProgress();
            paidFeesView.onPaidFeesSuccess(entity);
        }
    }

    @Override
    public void onPaidFeesFailure(int errorCode, String message) {
        if (paidFeesView != null) {
            paidFeesView.hideProgress();
            paidFeesView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        paidFeesView.onFailedMessage(message);
    }
}
