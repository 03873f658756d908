/*
 * Fetches a student's fee details over Retrofit and reports the outcome to a PayFeesPresenter.
 * serviceCall first signals onPrepareCall, packs its arguments into a form map and enqueues
 * getPayFees. The call returns at once, and the presenter learns the result only through the
 * callback, which routes to onPayFeesSuccess, onLogFailedMessage or onPayFeesFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.payfees.PayFeesEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.PayFeesPresenter;
import com.dalberex.service.CommonService;
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayFeesServiceImpl implements CommonService {

    /**
     * Receives every callback; it is set once in the constructor and shared by all calls made
     * through this instance.
     */
    private PayFeesPresenter payFeesPresenter;

    public PayFeesServiceImpl(PayFeesPresenter payFeesPresenter){
        this.payFeesPresenter=payFeesPresenter;
    }
    @Override
    public void serviceCall(String tag,String username,String groupname,String branch_id,String dbname,String instUrl,String cyear,String baseUrl) {
        payFeesPresenter.onPrepareCall();
        HashMap<String,Object> params = new HashMap<>();
        params.put("tag",tag);
        params.put("username",username);
        // The groupname argument is not used here; this key always carries Student.
        params.put("groupname","Student");
        params.put("Branch_id",branch_id);
        params.put("dbname",dbname);
        params.put("instUrl",instUrl);
        params.put("cyear",cyear);
        // A new ApiInterface proxy is created on every call from the given baseUrl.
        ApiInterface api = ApiClient.getClient(null,baseUrl).create(ApiInterface.class);
        api.getPayFees(params).enqueue(new Callback<PayFeesEntity>() {
            @Override
            public void onResponse(Call<PayFeesEntity> call, Response<PayFeesEntity> response) {

                if(response.body()!=null){
                    PayFeesEntity payFeesEntity=response.body();
                    // success is compared by its string form, so only a value that prints as "1"
                    // counts. Any other value, like a null body, reports the HTTP reason phrase
                    // rather than a field from the body.
                    if(payFeesEntity.getSuccess().toString().equalsIgnoreCase("1")){
                        // Logs the whole entity as JSON under TAG before handing it on.
                        Log.d("TAG",new Gson().toJson(payFeesEntity));
                        payFeesPresenter.onPayFeesSuccess(payFeesEntity);
                    }else {
                        payFeesPresenter.onLogFailedMessage(response.message());
                    }
                }else {
                    payFeesPresenter.onLogFailedMessage(response.message());
                }

            }

            @Override
            public void onFailure(Call<PayFeesEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Network or conversion failures map to code 500 with a fixed message, whatever
                // the Throwable was; the Throwable itself only goes to the log.
                payFeesPresenter.onPayFeesFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
