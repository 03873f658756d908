/*
 * Serves both a general and a teacher timetable from one screen. timetableCall and
 * teacherTimetableCall start different services with the same eight arguments, and their replies
 * return through separate success callbacks. Both callbacks hide progress and forward the same
 * TimetableEntity type to different view methods, while onTimetableFailure shows the error
 * message.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.timetable.TimetableEntity;
import com.dalberex.maldives.serviceimpl.activity.TeacherTimetableServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.TimetableServiceImpl;
import com.dalberex.maldives.view.TimetableView;
import com.dalberex.presentor.TimetablePresenter;

public class TimetablePresenterImpl implements TimetablePresenter {

    private TimetableView timetableView;

    public TimetablePresenterImpl(TimetableView view) {
        this.timetableView = view;
    }

    @Override
    public void onPrepareCall() {
        if (timetableView != null) {
            timetableView.showProgress();
        }
    }


    @Override
    public void timetableCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl) {
        // A new service is created per call with this presenter as its callback target, so replies
        // come back to the methods below.
        new TimetableServiceImpl(this).serviceCall( tag,username, groupname, branchId, dbName, instUrl, cyear, baseUrl);
    }

    @Override
    public void teacherTimetableCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl) {
        new TeacherTimetableServiceImpl(this).serviceCall( tag,username, groupname, branchId, dbName, instUrl, cyear, baseUrl);
    }

    @Override
    public void onTimetableSuccess(TimetableEntity entity) {
        if (timetableView != null) {
            timetableView.hideProgress();
            timetableView.onTimetableSuccess(entity);
        }
    }

    @Override
    public void onTeacherTimetableSuccess(TimetableEntity entity) {
        if (timetableView != null) {
            timetableView.hideProgress();
            timetableView.onTeacherTimetableSuccess(entity);
        }
    }

    @Override
    public void onTimetableFailure(int statusCode, String message) {
        // This callback receives no indication of which request failed; only the message reaches
        // the view and statusCode is dropped.
        if (timetableView != null) {
            timetableView.hideProgress();
            timetableView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        timetableView.onFailedMessage(message);
    }

}
