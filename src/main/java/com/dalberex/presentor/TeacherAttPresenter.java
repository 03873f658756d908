package com.dalberex.presentor;

import com.dalberex.maldives.pojo.attendance.AttBatchEntity;
import com.dalberex.maldives.pojo.attendance.AttClassEntity;
import com.dalberex.maldives.pojo.attendance.AttSectionEntity;

/**
 * Requests for a teacher's classes, batches and sections, with the callbacks their services use.
 */
public interface TeacherAttPresenter {

    void onPrepareCall();

    void classCall(String studKey, String jsonData, String teacherKey, String teacherId, String savedCallType, String devId, String schoolId, String userId);

    void classClgCall(String studKey, String jsonData, String teacherKey, String teacherId, String savedCallType, String devId, String schoolId, String userId);

    void batchCall(String url, String studKey, String jsonData, String teacherKey, String teacherId, String savedCallType, String devId, String schoolId, String collegeId, String userId);

    void sectionCall(String studKey, String jsonData, String teacherKey, String teacherId, String savedCallType, String devId, String schoolId, String userId, String classNam, String batchId);

    void onClassSuccess(AttClassEntity entity);

    void onBatchSuccess(AttBatchEntity entity);

    void onSectionSuccess(AttSectionEntity entity);

    void onDetailFailure(int statusCode, String message);

    void onLogFailedMessage(String message);

}
