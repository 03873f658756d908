package com.dalberex.presentor;

import com.dalberex.maldives.pojo.timetable.TimetableEntity;

public interface TimetablePresenter {

    /**
     * probableId sits just before siteUrl; the teacher call uses the same order.
     */
    void timetableCall(String name, String value, String orderByname, String orderByvalue, String token, String ignoreList, String probableId, String siteUrl);

    /**
     * Teacher results arrive through onTeacherTimetableSuccess, but both calls report errors
     * through the single onTimetableFailure.
     */
    void teacherTimetableCall(String name, String value, String orderByname, String orderByvalue, String token, String ignoreList, String probableId, String siteUrl);

    void onTimetableSuccess(TimetableEntity timetableEntity);

    void onTeacherTimetableSuccess(TimetableEntity timetableEntity);

    void onTimetableFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
