/*
 * Declares the requests for a teacher's classes, batches and sections, together with the callbacks
 * that report their results or failures. Each request method takes the common session fields and a
 * base URL as separate strings rather than a map.
 */
package com.dalberex.presentor;

import com.dalberex.maldives.pojo.attendance.AttBatchEntity;
import com.dalberex.maldives.pojo.attendance.AttClassEntity;
import com.dalberex.maldives.pojo.attendance.AttSectionEntity;

/**
 * Requests for a teacher's classes, batches and sections, with the callbacks their services use.
 */
public interface TeacherAttPresenter {

    void onPrepareCall();

    void classCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void classClgCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    /**
     * Adds courseId and orgType to the common fields, so a course must be known before batches can
     * be asked for.
     */
    void batchCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String courseId, String cyear, String orgType, String baseUrl);

    void sectionCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String courseId, String batchId, String cyear, String baseUrl);

    void onClassSuccess(AttClassEntity entity);

    void onBatchSuccess(AttBatchEntity entity);

    void onSectionSuccess(AttSectionEntity entity);

    void onDetailFailure(int statusCode, String message);

    void onLogFailedMessage(String message);

}
