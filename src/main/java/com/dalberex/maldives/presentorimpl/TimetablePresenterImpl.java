package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.timetable.TimetableEntity;
import com.dalberex.maldives.serviceimpl.activity.TeacherTimetableServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.TimetableServiceImpl;
import com.dalberex.maldives.view.TimetableView;
import com.dalberex.presentor.TimetablePresenter;

/**
 * Student and teacher timetables share one view, the same argument list and a single failure
 * callback. They differ only in the service called and the success callback.
 */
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
    public void timetableCall(String key, String jsonData, String studToken, String loginId, String savedCallType, String deviceId, String schoolId, String userId) {
        new TimetableServiceImpl(this).serviceCall( key,jsonData, studToken, loginId, savedCallType, deviceId, schoolId, userId);
    }

    @Override
    public void teacherTimetableCall(String key, String jsonData, String studToken, String loginId, String savedCallType, String deviceId, String schoolId, String userId) {
        new TeacherTimetableServiceImpl(this).serviceCall( key,jsonData, studToken, loginId, savedCallType, deviceId, schoolId, userId);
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
        if (timetableView != null) {
            timetableView.hideProgress();
            timetableView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        // No null check and no progress hide here, so it needs an attached view.
        timetableView.onFailedMessage(message);
    }

}
