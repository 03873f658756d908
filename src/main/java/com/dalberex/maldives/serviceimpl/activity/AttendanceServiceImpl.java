/*
 * Fetches the signed-in user's attendance through the CommonService call and routes the outcome to
 * AttendancePresenter. onPrepareCall runs first. onAttendanceSuccess runs when success is 1, and
 * onLogFailedMessage runs with the server's error or the HTTP message otherwise.
 * onAttendanceFailure runs when the request never completes. Each call builds a new Retrofit
 * client for baseUrl and returns at once, because enqueue delivers the answer later.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.attendance.AttendanceEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.AttendancePresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the signed-in student's attendance and reports it to the AttendancePresenter.
 */
public class AttendanceServiceImpl implements CommonService {
    private AttendancePresenter attendancePresenter;

    public AttendanceServiceImpl(AttendancePresenter attendancePresenter) {
        this.attendancePresenter = attendancePresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String baseUrl) {
        // Runs before the request is even built, so the presenter can show progress; the outcome
        // arrives later through the Callback below.
        attendancePresenter.onPrepareCall();
        // The keys are sent exactly as spelled, including "Branch_id" with a capital B.
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);
        ApiInterface api = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);
        api.getAttendance(params).enqueue(new Callback<AttendanceEntity>() {
            @Override
            public void onResponse(Call<AttendanceEntity> call, Response<AttendanceEntity> response) {
                // A null body covers non-2xx HTTP replies; response.message() then gives the HTTP
                // reason phrase instead of a server error text.
                if (response.body() != null) {
                    AttendanceEntity entity = response.body();
                    // The reply's own flag decides success: a 200 reply with any success other
                    // than 1 still ends in onLogFailedMessage, carrying the server's error text.
                    if (entity.getSuccess() == 1) {
                        attendancePresenter.onAttendanceSuccess(entity);
                    } else {
                        attendancePresenter.onLogFailedMessage(entity.getErrorMessage());
                    }
                } else {
                    attendancePresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<AttendanceEntity> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Reached only on network or conversion failure; the code 500 and the message are
                // fixed, and the throwable is only logged.
                attendancePresenter.onAttendanceFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
