/*
 * Teacher attendance callbacks with separate success paths for batch, class and section lookups
 * (AttBatchEntity, AttClassEntity, AttSectionEntity), plus a shared failure message and service
 * error callback.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.attendance.AttBatchEntity;
import com.dalberex.maldives.pojo.attendance.AttClassEntity;
import com.dalberex.maldives.pojo.attendance.AttSectionEntity;

public interface TeacherAttendanceView extends CommonView {
    void onAttBatchSuccess(AttBatchEntity model);
    void onAttClassSuccess(AttClassEntity model);
    void onAttSectionSuccess(AttSectionEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
