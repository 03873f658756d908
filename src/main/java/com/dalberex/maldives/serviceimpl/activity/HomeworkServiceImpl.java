/*
 * Loads homework data for a user and reports it to a HomeworkPresenter. serviceCall signals the
 * start, fills a String map with seven fixed keys and queues the request, returning before any
 * reply. A body with success 1 goes to onHomeworkSuccess, and any other value sends the body's
 * errorMessage to onLogFailedMessage. A null body sends the HTTP reason phrase there. Every failed
 * call, whatever its exception type, ends in onHomeworkFailure with code 500.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.homework.HomeworkEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.HomeworkPresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkServiceImpl implements CommonService{

    /**
     * All callbacks of the queued request report to this presenter.
     */
    private HomeworkPresenter homeworkPresenter;

    public HomeworkServiceImpl(HomeworkPresenter homeworkPresenter){
        this.homeworkPresenter = homeworkPresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cYear, String url) {
        homeworkPresenter.onPrepareCall();
        // Each value is stored under the exact key the server reads, for example Branch_id for the
        // branch and cyear for the year.
        HashMap<String,String> params = new HashMap<>();
        params.put("tag",tag);
        params.put("username",username);
        params.put("groupname",groupname);
        params.put("Branch_id",branchId);
        params.put("dbname",dbName);
        params.put("instUrl", instUrl);
        params.put("cyear",cYear);
        ApiInterface apiInterface =
                ApiClient.getClient(null,url).create(ApiInterface.class);
        Call<HomeworkEntity> call = apiInterface.getHomework(params);
        call.enqueue(new Callback<HomeworkEntity>() {
            @Override
            public void onResponse(Call<HomeworkEntity>call, final Response<HomeworkEntity> response) {
                if (response.body() != null) {
                    HomeworkEntity data = response.body();
                    // Numeric comparison: 1 means success, and any other number routes the
                    // server's errorMessage to the log-failure path.
                    if (data.getSuccess() == 1) {
                        homeworkPresenter.onHomeworkSuccess(data);
                    } else {
                        homeworkPresenter.onLogFailedMessage(data.getErrorMessage());
                    }
                } else {
                    homeworkPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<HomeworkEntity> call, Throwable t) {
                // An IllegalStateException gets one extra log line under its own tag. It then
                // follows the same path as every other failure, so the presenter cannot tell the
                // two apart.
                if(t instanceof IllegalStateException)
                    Log.d("CATCHED EXCEPTION....",t.toString());
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                homeworkPresenter.onHomeworkFailure(500, "Oops! Something went wrong. Please try again");
            }
        });

    }





}
