/*
 * Loads a teacher's homework list and passes the result to a HomeworkPresenter. serviceCall
 * notifies the presenter first. It then sends the seven common request values as a string map
 * through an ApiInterface built for connectionUrl, and enqueues the call. The callback chooses
 * onHomeworkSuccess, onLogFailedMessage or onHomeworkFailure depending on whether a body arrived
 * and whether its success flag is 1. The presenter held from the constructor is the only shared
 * state.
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

public class TeacherHomeworkServiceImpl implements CommonService {
     /**
      * The only target for this service's callbacks; set once by the constructor.
      */
     private HomeworkPresenter homeworkPresenter;

    public TeacherHomeworkServiceImpl(HomeworkPresenter homeworkPresenter){
        this.homeworkPresenter=homeworkPresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String connectionUrl) {
        // Lets the presenter get ready, for example by showing progress, before the request
        // exists.
        homeworkPresenter.onPrepareCall();
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        // Keys, including the capitalised Branch_id, go to the server exactly as spelled.
        map.put("Branch_id", branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);
        ApiInterface apiInterface = ApiClient.getClient(null, connectionUrl).create(ApiInterface.class);
        // getTeacherHomework takes the map as its request fields; the response is parsed into
        // HomeworkEntity.
        Call<HomeworkEntity> responseCall=apiInterface.getTeacherHomework(map);
        responseCall.enqueue(new Callback<HomeworkEntity>() {
            @Override
            public void onResponse(Call<HomeworkEntity> call, Response<HomeworkEntity> response) {
                // A missing body means no entity to inspect, so the HTTP reason phrase is reported
                // instead.
                if(response.body()!=null){
                    HomeworkEntity homeworkEntity=response.body();
                    // The flag is unboxed with intValue(); 1 counts as success, and any other
                    // number sends the server's error message.
                    if(homeworkEntity.getSuccess().intValue()==1){
                        homeworkPresenter.onHomeworkSuccess(homeworkEntity);
                    }else{
                        homeworkPresenter.onLogFailedMessage(homeworkEntity.getErrorMessage());
                    }
                }else{
                    homeworkPresenter.onLogFailedMessage(response.message());
                }
            }
            @Override
            public void onFailure(Call<HomeworkEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Network or conversion failures always map to code 500 and one fixed message; the
                // cause goes only to the log.
                homeworkPresenter.onHomeworkFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
