/*
 * Retrieves a teacher's timetable and delivers it through a TimetablePresenter. serviceCall
 * notifies the presenter, builds the seven-key string map, creates an ApiInterface for
 * connectionUrl and enqueues getTeacherTimetable. Its callback then picks
 * onTeacherTimetableSuccess, onLogFailedMessage or onTimetableFailure. The presenter from the
 * constructor is the only state. The same presenter type also serves the general timetable
 * service, so the distinct success method is what tells a teacher result apart.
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

public class TeacherTimetableServiceImpl implements CommonService {
     /**
      * Set once; shared by the success, message and failure paths below.
      */
     private TimetablePresenter timetablePresenter;

    public TeacherTimetableServiceImpl(TimetablePresenter timetablePresenter){
        this.timetablePresenter=timetablePresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String connectionUrl) {
        // Called first, before any request object exists.
        timetablePresenter.onPrepareCall();
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        // Keys are sent verbatim, including Branch_id with a capital B.
        map.put("Branch_id", branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);
        // Built afresh on every call from connectionUrl.
        ApiInterface apiInterface = ApiClient.getClient(null, connectionUrl).create(ApiInterface.class);
        // Uses the teacher timetable endpoint; the request map matches the one used for the
        // general timetable.
        Call<TimetableEntity> responseCall=apiInterface.getTeacherTimetable(map);
        responseCall.enqueue(new Callback<TimetableEntity>() {
            @Override
            public void onResponse(Call<TimetableEntity> call, Response<TimetableEntity> response) {
                // With a null body there is no success flag to test, so response.message() is
                // passed on.
                if(response.body()!=null){
                    TimetableEntity timetableEntity=response.body();
                    // Comparing the string form accepts 1 or "1", since both render as "1"; any
                    // other value yields the server's error message.
                    if(timetableEntity.getSuccess().toString().equalsIgnoreCase("1")){
                        // Teacher-specific callback, not onTimetableSuccess, so the presenter can
                        // tell which request answered.
                        timetablePresenter.onTeacherTimetableSuccess(timetableEntity);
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
                // Every transport failure gives code 500 and the same message.
                timetablePresenter.onTimetableFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
