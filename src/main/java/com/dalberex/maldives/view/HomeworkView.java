/*
 * Homework screen callbacks: a HomeworkEntity on success, a failure message, or a service error
 * text.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.homework.HomeworkEntity;

public interface HomeworkView extends CommonView {
    void onHomeworkSuccess(HomeworkEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
