/*
 * Requests the college batch list for one course on behalf of a teacher and reports the result to
 * a TeacherAttPresenter. circularDetailCall is the CircularDetailService entry point used here,
 * and it follows the same steps as the class lookup. It notifies the presenter, fills a map that
 * adds course_id to the seven common values, enqueues the request, and then routes the answer to
 * onBatchSuccess, onLogFailedMessage or onDetailFailure. The constructor's presenter is the only
 * state.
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

public class TeacherClgBatchAttServiceImple implements CircularDetailService {
/**
 * Receives onPrepareCall and exactly one result callback per request.
 */
private TeacherAttPresenter teacherAttPresenter;
    public TeacherClgBatchAttServiceImple(TeacherAttPresenter teacherAttPresenter){
        this.teacherAttPresenter=teacherAttPresenter;
    }
    @Override
    public void circularDetailCall(String tag, String username, String groupname, String branch_id, String dbname, String instUrl,String courseid, String cyear, String connectionUrl) {
        teacherAttPresenter.onPrepareCall();
        // Typed String to Object, unlike the String-only maps of the sibling services; every value
        // put here is still a String.
        HashMap<String, Object> map = new HashMap<>();
        // course_id narrows the batch list to one course; it is the only key beyond the common
        // seven.
        map.put("course_id", courseid);
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        map.put("Branch_id", branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);
        // The client is rebuilt per call from connectionUrl.
        ApiInterface apiInterface = ApiClient.getClient(null, connectionUrl).create(ApiInterface.class);
        Call<AttBatchEntity> responseCall=apiInterface.getClgBatchDetail(map);
        responseCall.enqueue(new Callback<AttBatchEntity>() {
            @Override
            public void onResponse(Call<AttBatchEntity> call, Response<AttBatchEntity> response) {
                // When the body is null, the HTTP reason phrase reaches onLogFailedMessage instead
                // of an entity.
                if(response.body()!=null){
                    AttBatchEntity attBatchEntity=response.body();
                    // Success is a numeric comparison with 1 here; any other value, e.g. 0, passes
                    // the server's error message to onLogFailedMessage.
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
                // Transport or parsing errors are logged and collapsed into code 500 with a fixed
                // message; the throwable itself is not passed on.
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                teacherAttPresenter.onDetailFailure(500,"Oops! Something went wrong. Please try again");
            }
        });

    }

}
