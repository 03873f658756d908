/*
 * Timetable callbacks with two success paths that both carry a TimetableEntity, one general and
 * one for the teacher timetable, plus failure and error callbacks.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.timetable.TimetableEntity;

public interface TimetableView extends CommonView {
    void onTimetableSuccess(TimetableEntity model);
    void onTeacherTimetableSuccess(TimetableEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
