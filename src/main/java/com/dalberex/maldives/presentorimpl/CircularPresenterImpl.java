/*
 * Links the circular list screen to CircularServiceImpl. circularCall builds a new service around
 * this presenter and sends the request, so the service can report through onCircularSuccess,
 * onCircularFailure or onLogFailedMessage. The success and failure paths hide progress first and
 * then forward to the view.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.circular.CircularEntity;
import com.dalberex.maldives.serviceimpl.activity.CircularServiceImpl;
import com.dalberex.maldives.view.CircularView;
import com.dalberex.presentor.CircularPresenter;

/**
 * Presenter for the circular list. The request fields are passed through to the service unchanged.
 */
public class CircularPresenterImpl implements CircularPresenter {

    /**
     * Only state; guarded against null in onPrepareCall and in the success and failure callbacks.
     */
    private CircularView circularView;

    public CircularPresenterImpl(CircularView circularView) {
        this.circularView = circularView;
    }

    @Override
    public void onPrepareCall() {
        if (circularView != null) {
            circularView.showProgress();
        }
    }

    @Override
    public void circularCall(String tag, String username, String groupname, String branchId,
                             String dbName,String instUrl,String cyear,String baseUrl) {
        // The service is not kept after the call, so each request uses its own service object.
        CircularServiceImpl circularService = new CircularServiceImpl(this);
        circularService.serviceCall(tag, username, groupname, branchId, dbName,instUrl,cyear,baseUrl);
    }

    @Override
    public void onCircularSuccess(CircularEntity entity) {
        if (circularView != null) {
            circularView.hideProgress();
            circularView.onCircularSuccess(entity);
        }
    }

    @Override
    public void onCircularFailure(int errorCode, String message) {
        if (circularView != null) {
            circularView.hideProgress();
            circularView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        circularView.onFailedMessage(message);
    }
}
