/*
 * Fetches the user's course through getCourse with the common CommonService parameters and routes
 * the outcome to CoursePresenter. onPrepareCall comes first. onCourseSuccess follows when success
 * reads as "1", and onLogFailedMessage follows with the server's error or the HTTP message
 * otherwise. onCourseFailure follows when the call fails outright. Each call builds its own
 * Retrofit client for connectionUrl and runs asynchronously.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.course.CourseEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.CoursePresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the student's course and subjects through getCourse and reports them to the
 * CoursePresenter.
 */
public class CourseServiceImpl implements CommonService {
    private CoursePresenter coursePresenter;

    public CourseServiceImpl(CoursePresenter coursePresenter) {
        this.coursePresenter = coursePresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String connectionUrl) {
        // Called before the request is built, so progress can show while enqueue waits.
        coursePresenter.onPrepareCall();
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        // Keys go out exactly as spelled, including "Branch_id" with a capital B.
        map.put("Branch_id", branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);
        ApiInterface apiInterface = ApiClient.getClient(null, connectionUrl).create(ApiInterface.class);
        Call<CourseEntity> responseCall = apiInterface.getCourse(map);
        responseCall.enqueue(new Callback<CourseEntity>() {
            @Override
            public void onResponse(Call<CourseEntity> call, Response<CourseEntity> response) {
                // Retrofit gives a null body for non-2xx replies, and response.message() then
                // carries the HTTP reason phrase.
                if (response.body() != null) {
                    CourseEntity courseEntity = response.body();
                    // Compares the success value as text, so a numeric 1 and a string "1" both
                    // pass: 1 becomes "1" and calls onCourseSuccess, while 0 becomes "0" and
                    // reports the error text. A null success makes toString() throw.
                    if (courseEntity.getSuccess().toString().equalsIgnoreCase("1")) {
                        coursePresenter.onCourseSuccess(courseEntity);
                    } else {
                        coursePresenter.onLogFailedMessage(courseEntity.getErrorMessage());
                    }
                } else {
                    coursePresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<CourseEntity> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Network or conversion failures all map to code 500 with one fixed message; the
                // throwable is only logged.
                coursePresenter.onCourseFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
