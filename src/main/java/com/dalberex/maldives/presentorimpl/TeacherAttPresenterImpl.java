/*
 * Fetches class, batch and section lists for teacher attendance, each started by a call method
 * that builds a new service object with this presenter as callback. Classes come from one of two
 * services depending on whether classCall or classClgCall is used, while batchCall picks its
 * service from orgType. Each success callback hides progress and passes its entity to the matching
 * view method. onDetailFailure is the only status-code failure callback, and the view reference is
 * the only state and may be null.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.attendance.AttBatchEntity;
import com.dalberex.maldives.pojo.attendance.AttClassEntity;
import com.dalberex.maldives.pojo.attendance.AttSectionEntity;
import com.dalberex.maldives.serviceimpl.activity.AttGetSectionServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.TeacherAttBatchServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.TeacherAttClassServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.TeacherClgAttClassServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.TeacherClgBatchAttServiceImple;
import com.dalberex.maldives.view.TeacherAttendanceView;
import com.dalberex.presentor.TeacherAttPresenter;

public class TeacherAttPresenterImpl implements TeacherAttPresenter {

    private TeacherAttendanceView teacherAttendanceView;

    public TeacherAttPresenterImpl(TeacherAttendanceView view) {
        this.teacherAttendanceView = view;
    }

    /**
     * Unlike the other presenters, nothing happens here even when a view is present, so this class
     * never shows progress, though its callbacks still hide it.
     */
    @Override
    public void onPrepareCall() {
        if (teacherAttendanceView != null) {

        }
    }

    @Override
    public void classCall(String tag,String username,String groupname,String branchId,String dbName,String instUrl,String cyear,String baseUrl) {
        // This is the school variant; classClgCall is the college counterpart and takes identical
        // arguments.
        new TeacherAttClassServiceImpl(this).serviceCall(tag,username,groupname,branchId,dbName,instUrl,cyear,baseUrl);
    }

    @Override
    public void classClgCall(String tag,String username,String groupname,String branchId,String dbName,String instUrl,String cyear,String baseUrl) {
        new TeacherClgAttClassServiceImpl(this).serviceCall(tag,username,groupname,branchId,dbName,instUrl,cyear,baseUrl);
    }

    @Override
    public void batchCall(String tag,String username,String groupname,String branchId,String dbName,String instUrl,String courseId,String cyear,String orgType, String baseUrl) {
        // orgType must be non-null. Only the exact, case-sensitive value "College" selects the
        // college batch service. Any other value, including an empty string, goes to the school
        // service. orgType itself is not passed on.
        if (orgType.equals("College")){
        // Both branches pass the same nine arguments, including courseId, to circularDetailCall.
        new TeacherClgBatchAttServiceImple(this).circularDetailCall(tag,username,groupname,branchId,dbName,instUrl,courseId,cyear, baseUrl);
        }else{
            new TeacherAttBatchServiceImpl(this).circularDetailCall(tag,username,groupname,branchId,dbName,instUrl,courseId,cyear, baseUrl);
        }
    }

    @Override
    public void sectionCall( String tag,String username,String groupname,String branchId,String dbName,String instUrl,String courseId,String batchId,String cyear,String baseUrl) {
        // Unlike batchCall, there is no school/college split here, and batchId is forwarded in
        // addition to courseId.
        new AttGetSectionServiceImpl(this).sectionCall(tag,username,groupname,branchId,dbName,instUrl,courseId,batchId,cyear,baseUrl);
    }

    @Override
    public void onClassSuccess(AttClassEntity entity) {
        // Each success callback hides progress first, then hands the entity to its view method,
        // and all of them are no-ops when the view is null.
        if (teacherAttendanceView != null) {
            teacherAttendanceView.hideProgress();
            teacherAttendanceView.onAttClassSuccess(entity);
        }
    }

    @Override
    public void onBatchSuccess(AttBatchEntity entity) {
        if (teacherAttendanceView != null) {
            teacherAttendanceView.hideProgress();
            teacherAttendanceView.onAttBatchSuccess(entity);
        }
    }

    @Override
    public void onSectionSuccess(AttSectionEntity entity) {
        if (teacherAttendanceView != null) {
            teacherAttendanceView.hideProgress();
            teacherAttendanceView.onAttSectionSuccess(entity);
        }
    }

    @Override
    public void onDetailFailure(int statusCode, String message) {
        if (teacherAttendanceView != null) {
            teacherAttendanceView.hideProgress();
            teacherAttendanceView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        // Hides progress before showing the message, the same order the other callbacks use.
        teacherAttendanceView.hideProgress();
        teacherAttendanceView.onFailedMessage(message);
    }

}
