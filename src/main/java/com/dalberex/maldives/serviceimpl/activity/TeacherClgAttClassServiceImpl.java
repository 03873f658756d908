/*
 * Fetches a teacher's college attendance class details from the server and hands the result to a
 * TeacherAttPresenter. serviceCall first notifies the presenter, then packs the seven request
 * values into a string map, builds an ApiInterface for the given connection URL and enqueues the
 * request. When the Retrofit callback fires, it routes the outcome to one presenter method: class
 * success, a failure message, or a generic failure with code 500. The presenter passed to the
 * constructor is the only state, and it receives every callback.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.attendance.AttClassEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.TeacherAttPresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherClgAttClassServiceImpl implements CommonService {
    /**
     * Set once in the constructor; every callback of every call made through this instance goes
     * here.
     */
    private TeacherAttPresenter teacherAttPresenter;

    public TeacherClgAttClassServiceImpl(TeacherAttPresenter teacherAttPresenter){
        this.teacherAttPresenter=teacherAttPresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String connectionUrl) {
        // Runs before the request is built or sent, so the presenter hears onPrepareCall before
        // any result for this call.
        teacherAttPresenter.onPrepareCall();
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        // Keys are sent exactly as written; this one is Branch_id with a capital B, unlike the
        // rest.
        map.put("Branch_id", branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);
        // A fresh ApiInterface is created on each call from connectionUrl, so successive calls may
        // reach different servers.
        ApiInterface apiInterface = ApiClient.getClient(null, connectionUrl).create(ApiInterface.class);
        Call<AttClassEntity> responseCall=apiInterface.getAttClgClassDetail(map);
        // enqueue returns at once; one of the two callbacks below runs later, when the response or
        // failure arrives.
        responseCall.enqueue(new Callback<AttClassEntity>() {
            @Override
            public void onResponse(Call<AttClassEntity> call, Response<AttClassEntity> response) {
                // A null body, such as from a non-2xx status, is reported with the HTTP reason
                // phrase from response.message().
                if(response.body()!=null){
                    AttClassEntity attClassEntity=response.body();
                    // Success is tested on the string form, so 1 becomes "1" and matches; 0 sends
                    // the server's error message to the presenter.
                    if(attClassEntity.getSuccess().toString().equalsIgnoreCase("1")){
                        teacherAttPresenter.onClassSuccess(attClassEntity);
                    }else {
                        teacherAttPresenter.onLogFailedMessage(attClassEntity.getErrorMessage());
                    }
                }else {
                    teacherAttPresenter.onLogFailedMessage(response.message());
                }
            }
            @Override
            public void onFailure(Call<AttClassEntity> call, Throwable t) {
                // Any network or conversion failure ends here; the presenter always gets code 500
                // and the same text, whatever the cause.
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                teacherAttPresenter.onDetailFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
