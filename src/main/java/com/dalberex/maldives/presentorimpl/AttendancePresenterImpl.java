/*
 * Connects an attendance screen to AttendanceServiceImpl. attendanceCall hands the request fields
 * to a new service built around this presenter, which lets the service report back through
 * onAttendanceSuccess, onAttendanceFailure or onLogFailedMessage. The success and failure paths
 * hide the progress indicator before forwarding to the view. The view reference is the only state
 * held.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.attendance.AttendanceEntity;
import com.dalberex.maldives.serviceimpl.activity.AttendanceServiceImpl;
import com.dalberex.maldives.view.AttendanceView;
import com.dalberex.presentor.AttendancePresenter;

public class AttendancePresenterImpl implements AttendancePresenter {

    /**
     * Screen that receives progress and results; the success and failure callbacks skip it when it
     * is null.
     */
    private AttendanceView attendanceView;

    public AttendancePresenterImpl(AttendanceView attendanceView) {
        this.attendanceView = attendanceView;
    }

    @Override
    public void onPrepareCall() {
        if (attendanceView != null) {
            attendanceView.showProgress();
        }
    }

    @Override
    public void attendanceCall(String tag, String username, String groupname,String branchId,String dbName,String instUrl,
                               String cyear,String baseUrl) {
        // A new service is built per request and not kept, so this presenter stores nothing
        // between calls.
        AttendanceServiceImpl attendanceService = new AttendanceServiceImpl(this);
        attendanceService.serviceCall(tag, username, groupname,branchId,dbName,instUrl,cyear,baseUrl);
    }

    @Override
    public void onAttendanceSuccess(AttendanceEntity entity) {
        if (attendanceView != null) {
            attendanceView.hideProgress();
            attendanceView.onAttendanceSuccess(entity);
        }
    }

    @Override
    public void onAttendanceFailure(int errorCode, String message) {
        if (attendanceView != null) {
            attendanceView.hideProgress();
            attendanceView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        attendanceView.onFailedMessage(message);
    }
}
