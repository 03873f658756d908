/*
 * Requests attendance class details and reports them to a TeacherAttPresenter. serviceCall signals
 * onPrepareCall, builds a string form map from its seven arguments, and enqueues
 * getAttClassDetail. The call returns at once, and the presenter hears back through
 * onClassSuccess, onLogFailedMessage or onDetailFailure.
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

public class TeacherAttClassServiceImpl implements CommonService {
    /**
     * Receives every callback; it is set in the constructor and shared by all calls on this
     * instance.
     */
    private TeacherAttPresenter teacherAttPresenter;

    public TeacherAttClassServiceImpl(TeacherAttPresenter teacherAttPresenter){
        this.teacherAttPresenter=teacherAttPresenter;
    }
    @Override
    public void serviceCall(String tag,String username,String groupname,String branch_id,String dbname,String instUrl,String cyear,String baseUrl) {
        // Signalled before the request is built, so the presenter sees it even if the call later
        // fails.
        teacherAttPresenter.onPrepareCall();
        HashMap<String,String> params = new HashMap<>();
        params.put("tag",tag);
        params.put("username",username);
        params.put("groupname",groupname);
        params.put("Branch_id",branch_id);
        params.put("dbname",dbname);
        params.put("instUrl",instUrl);
        params.put("cyear",cyear);
        // A new ApiInterface proxy is built per call for the given baseUrl.
        ApiInterface api = ApiClient.getClient(null,baseUrl).create(ApiInterface.class);
        api.getAttClassDetail(params).enqueue(new Callback<AttClassEntity>() {
            @Override
            public void onResponse(Call<AttClassEntity> call, Response<AttClassEntity> response) {

                if(response.body()!=null){
                    AttClassEntity attClassEntity=response.body();
                    // success is matched by its string form. Other values show the body's error
                    // message, and a null body the HTTP reason phrase.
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
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Any failure before a usable response maps to code 500 and a fixed message
                // through onDetailFailure, which the batch lookup also uses.
                teacherAttPresenter.onDetailFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }

}
