/*
 * Links a course screen to CourseServiceImpl. courseCall sends the request fields to a new service
 * that receives this presenter, which gives the service onCourseSuccess, onCourseFailure and
 * onLogFailedMessage to report back through. Success and failure hide progress before passing the
 * entity or message to the view.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.course.CourseEntity;
import com.dalberex.maldives.serviceimpl.activity.CourseServiceImpl;
import com.dalberex.maldives.view.CourseView;
import com.dalberex.presentor.CoursePresenter;

public class CoursePresenterImpl implements CoursePresenter {

    /**
     * Target view; the progress, success and failure paths skip it when null.
     */
    private CourseView courseView;

    public CoursePresenterImpl(CourseView courseView) {
        this.courseView = courseView;
    }

    @Override
    public void onPrepareCall() {
        if (courseView != null) {
            courseView.showProgress();
        }
    }

    @Override
    public void courseCall(String tag, String username, String groupname,String branchId,String dbName,String instUrl,
                           String cyear,String baseUrl) {
        // A fresh service per request, not stored in this presenter.
        CourseServiceImpl courseService = new CourseServiceImpl(this);
        courseService.serviceCall(tag, username, groupname,branchId,dbName,instUrl,cyear,baseUrl);
    }

    @Override
    public void onCourseSuccess(CourseEntity entity) {
        if (courseView != null) {
            courseView.hideProgress();
            courseView.onCourseSuccess(entity);
        }
    }

    @Override
    public void onCourseFailure(int errorCode, String message) {
        if (courseView != null) {
            courseView.hideProgress();
            courseView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        courseView.onFailedMessage(message);
    }
}
