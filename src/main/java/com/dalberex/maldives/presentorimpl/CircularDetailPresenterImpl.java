/*
 * Connects a single-circular screen to CircularDetailServiceImpl. circularDetailCall sends the
 * common request fields plus the circular's id to a new service that receives this presenter, so
 * the service can answer through the success, failure and log callbacks. Success and failure both
 * hide the progress indicator, then hand the entity or message to the view. Only the view
 * reference is held.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.circular.CircularDetailEntity;
import com.dalberex.maldives.serviceimpl.activity.CircularDetailServiceImpl;
import com.dalberex.maldives.view.CircularDetailView;
import com.dalberex.presentor.CircularDetailPresenter;

public class CircularDetailPresenterImpl implements CircularDetailPresenter {

    /**
     * Screen for one circular; success and failure callbacks do nothing when it is null.
     */
    private CircularDetailView circularDetailView;

    public CircularDetailPresenterImpl(CircularDetailView circularDetailView) {
        this.circularDetailView = circularDetailView;
    }

    @Override
    public void onPrepareCall() {
        if (circularDetailView != null) {
            circularDetailView.showProgress();
        }
    }

    @Override
    public void circularDetailCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String circularId, String cyear,
                                   String baseUrl) {
        // circularId travels between instUrl and cyear, in the same order as this method's
        // parameters.
        CircularDetailServiceImpl circularDetailService = new CircularDetailServiceImpl(this);
        circularDetailService.circularDetailCall(tag, username, groupname, branchId, dbName, instUrl, circularId, cyear,baseUrl);
    }

    @Override
    public void onCircularDetailSuccess(CircularDetailEntity entity) {
        if (circularDetailView != null) {
            circularDetailView.hideProgress();
            circularDetailView.onCircularDetailSuccess(entity);
        }
    }

    @Override
    public void onCircularDetailFailure(int errorCode, String message) {
        if (circularDetailView != null) {
            circularDetailView.hideProgress();
            circularDetailView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        circularDetailView.onFailedMessage(message);
    }
}
