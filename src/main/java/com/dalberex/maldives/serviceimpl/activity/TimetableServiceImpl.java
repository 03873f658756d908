/*
 * Retrieves a timetable through a TimetablePresenter using the same steps as the teacher timetable
 * service. serviceCall notifies the presenter and fills a string map with the seven common values.
 * It then enqueues getTimetable on an ApiInterface built for connectionUrl. The callback reports
 * onTimetableSuccess, onLogFailedMessage or onTimetableFailure, and only the endpoint and the
 * success method differ from the teacher version. The presenter given to the constructor is the
 * only state.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.timetable.TimetableEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.TimetablePresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimetableServiceImpl implements CommonService {
     /**
      * Holds the presenter that receives all results; assigned only in the constructor.
      */
     private TimetablePresenter timetablePresenter;

    public TimetableServiceImpl(TimetablePresenter timetablePresenter){
        this.timetablePresenter=timetablePresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String connectionUrl) {
        // Runs before the map is built, so the presenter is told of the call before any result.
        timetablePresenter.onPrepareCall();
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        // Branch_id is sent with its capital B, exactly as written.
        map.put("Branch_id", branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);
        ApiInterface apiInterface = ApiClient.getClient(null, connectionUrl).create(ApiInterface.class);
        // Targets the general timetable endpoint, which returns the same TimetableEntity type as
        // the teacher variant.
        Call<TimetableEntity> responseCall=apiInterface.getTimetable(map);
        responseCall.enqueue(new Callback<TimetableEntity>() {
            @Override
            public void onResponse(Call<TimetableEntity> call, Response<TimetableEntity> response) {
                // When no body arrived, the HTTP reason phrase stands in for the server's error
                // message.
                if(response.body()!=null){
                    TimetableEntity timetableEntity=response.body();
                    // The flag is matched as text: 1 renders as "1" and passes, while 0 routes the
                    // server's error message to onLogFailedMessage.
                    if(timetableEntity.getSuccess().toString().equalsIgnoreCase("1")){
                        timetablePresenter.onTimetableSuccess(timetableEntity);
                    }else{
                        timetablePresenter.onLogFailedMessage(timetableEntity.getErrorMessage());
                    }
                }else{
                    timetablePresenter.onLogFailedMessage(response.message());
                }
            }
            @Override
            public void onFailure(Call<TimetableEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Shares onTimetableFailure and its code 500 with the teacher timetable service.
                timetablePresenter.onTimetableFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
