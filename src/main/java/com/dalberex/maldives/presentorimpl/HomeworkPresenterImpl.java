/*
 * Links a homework screen to two services: HomeworkServiceImpl through homeworkCall and
 * TeacherHomeworkServiceImpl through teacherHomeworkCall. Both take the same request fields and
 * are built around this presenter, so both can report into the same onHomeworkSuccess and
 * onHomeworkFailure callbacks and the one view. Success and failure hide progress before
 * forwarding.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.homework.HomeworkEntity;
import com.dalberex.maldives.serviceimpl.activity.HomeworkServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.TeacherHomeworkServiceImpl;
import com.dalberex.maldives.view.HomeworkView;
import com.dalberex.presentor.HomeworkPresenter;

public class HomeworkPresenterImpl implements HomeworkPresenter {

    /**
     * Shared view for both the homework and teacher homework requests; null-checked in progress,
     * success and failure.
     */
    private HomeworkView homeworkView;

    public HomeworkPresenterImpl(HomeworkView homeworkView) {
        this.homeworkView = homeworkView;
    }

    @Override
    public void onPrepareCall() {
        if (homeworkView != null) {
            homeworkView.showProgress();
        }
    }

    @Override
    public void homeworkCall(String tag, String username, String groupname,String branchId,String dbName,String instUrl,
                           String cyear,String baseUrl) {
        // The request fields are forwarded unchanged; this presenter does no validation or
        // formatting.
        HomeworkServiceImpl homeworkService = new HomeworkServiceImpl(this);
        homeworkService.serviceCall(tag, username, groupname,branchId,dbName,instUrl,cyear,baseUrl);
    }

    @Override
    public void onHomeworkSuccess(HomeworkEntity entity) {
        if (homeworkView != null) {
            homeworkView.hideProgress();
            homeworkView.onHomeworkSuccess(entity);
        }
    }

    @Override
    public void onHomeworkFailure(int errorCode, String message) {
        if (homeworkView != null) {
            homeworkView.hideProgress();
            homeworkView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        homeworkView.onFailedMessage(message);
    }

    /**
     * Takes the same parameters as homeworkCall but uses the teacher service; the presenter does
     * nothing here to tell the view which of the two requests a result came from.
     */
    @Override
    public void teacherHomeworkCall(String tag, String username, String groupname,String branchId,String dbName,String instUrl,
                             String cyear,String baseUrl) {
        TeacherHomeworkServiceImpl teacherhomeworkService = new TeacherHomeworkServiceImpl(this);
        teacherhomeworkService.serviceCall(tag, username, groupname,branchId,dbName,instUrl,cyear,baseUrl);
    }
}
