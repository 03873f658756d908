/*
 * Requests the sections of one course and batch and routes the outcome to TeacherAttPresenter.
 * onPrepareCall runs before the request. onSectionSuccess runs when success is 1, and
 * onLogFailedMessage runs with the server's error or the HTTP message otherwise. onDetailFailure
 * runs when the call itself fails. Each call builds a new Retrofit client for the given base URL
 * and runs asynchronously through enqueue.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.attendance.AttSectionEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.TeacherAttPresenter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the sections and subjects of a school class and batch for the TeacherAttPresenter.
 */
public class AttGetSectionServiceImpl {
    private TeacherAttPresenter teacherAttPresenter;

    public AttGetSectionServiceImpl(TeacherAttPresenter teacherAttPresenter) {
        this.teacherAttPresenter = teacherAttPresenter;
    }

    /**
     * Parameters become form keys exactly as written, including the capital B of "Branch_id"; a
     * different spelling would reach the server as a different field.
     */
    public void sectionCall(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String courseId, String batchId, String cyear, String baseUrl) {
        teacherAttPresenter.onPrepareCall();
        HashMap<String, Object> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("batch_id", batchId);
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);
        // The null context is ignored by getClient, which builds a fresh client for baseUrl on
        // every call.
        ApiInterface api = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);
        api.getAttSectionDetail(params).enqueue(new Callback<AttSectionEntity>() {
            @Override
            public void onResponse(Call<AttSectionEntity> call, Response<AttSectionEntity> response) {
                // Retrofit leaves the body null for non-2xx replies, and response.message() then
                // carries the HTTP reason phrase.
                if (response.body() != null) {
                    AttSectionEntity entity = response.body();
                    if (entity.getSuccess() == 1) {
                        teacherAttPresenter.onSectionSuccess(entity);
                    } else {
                        teacherAttPresenter.onLogFailedMessage(entity.getErrorMessage());
                    }
                } else {
                    teacherAttPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<AttSectionEntity> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Only network or conversion failures arrive here. All of them get the fixed code
                // 500 and the same message, and the throwable is only logged.
                teacherAttPresenter.onDetailFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
