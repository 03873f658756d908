/*
 * Course screen callbacks: a CourseEntity on success, a failure message, or a service error text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.course.CourseEntity;

public interface CourseView extends CommonView {
    void onCourseSuccess(CourseEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
