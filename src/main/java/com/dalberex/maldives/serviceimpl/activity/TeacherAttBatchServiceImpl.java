/*
 * Requests attendance batch details for a course id and reports them to a TeacherAttPresenter. It
 * implements the circular-detail interface, whose id argument is sent here as course_id.
 * circularDetailCall signals onPrepareCall, builds a string form map and enqueues
 * getAttBatchDetail. Results arrive through onBatchSuccess, onLogFailedMessage or onDetailFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.attendance.AttBatchEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.TeacherAttPresenter;
import com.dalberex.service.CircularDetailService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherAttBatchServiceImpl implements CircularDetailService {
    /**
     * Callback target, fixed in the constructor; the same presenter type also serves
     * TeacherAttClassServiceImpl.
     */
    private TeacherAttPresenter teacherAttPresenter;

    public TeacherAttBatchServiceImpl(TeacherAttPresenter teacherAttPresenter){
        this.teacherAttPresenter=teacherAttPresenter;
    }

    @Override
    public void circularDetailCall(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String id, String cyear, String baseUrl) {
        // Signalled before the request is built, so the presenter sees it even if the call later
        // fails.
        teacherAttPresenter.onPrepareCall();
        HashMap<String,String> params = new HashMap<>();
        // The interface's id parameter carries the course identifier for this request.
        params.put("course_id",id);
        params.put("tag",tag);
        params.put("username",username);
        params.put("groupname",groupname);
        params.put("Branch_id",branch_id);
        params.put("dbname",dbname);
        params.put("instUrl",instUrl);
        params.put("cyear",cyear);
        // A new ApiInterface proxy is created per call from baseUrl.
        ApiInterface api = ApiClient.getClient(null,baseUrl).create(ApiInterface.class);
        api.getAttBatchDetail(params).enqueue(new Callback<AttBatchEntity>() {
            @Override
            public void onResponse(Call<AttBatchEntity> call, Response<AttBatchEntity> response) {

                if(response.body()!=null){
                    AttBatchEntity attBatchEntity=response.body();
                    // Only success == 1 reaches onBatchSuccess. Any other value shows the body's
                    // error message, and a null body the HTTP reason phrase.
                    if(attBatchEntity.getSuccess()==1){
                        teacherAttPresenter.onBatchSuccess(attBatchEntity);
                    }else {
                        teacherAttPresenter.onLogFailedMessage(attBatchEntity.getErrorMessage());
                    }
                }else {
                    teacherAttPresenter.onLogFailedMessage(response.message());
                }

            }

            @Override
            public void onFailure(Call<AttBatchEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Transport or conversion failures report code 500 through onDetailFailure, the
                // same method the class lookup uses, so the presenter cannot tell from that
                // callback which request failed.
                teacherAttPresenter.onDetailFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
