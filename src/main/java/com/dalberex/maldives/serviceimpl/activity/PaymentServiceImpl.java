/*
 * Requests payment gateway parameters for a user and passes them to a PaymentPresenter.
 * serviceCall builds a string form map from its arguments and enqueues getPgParams without calling
 * onPrepareCall first. Results arrive through onPgParamsSuccess, onLogFailedMessage or
 * onPgParamsFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.payfees.PgParamsEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.PaymentPresenter;
import com.dalberex.service.PaymentService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentServiceImpl implements PaymentService {

    /**
     * Target of every callback from this class; fixed in the constructor.
     */
    private PaymentPresenter paymentPresenter;

    public PaymentServiceImpl(PaymentPresenter paymentPresenter){
        this.paymentPresenter=paymentPresenter;
    }
    @Override
    public void serviceCall(String tag,String username,String groupname,String branch_id,String dbname,String instUrl,String cyear,String baseUrl) {
        // Values are typed String here, so all seven keys go out as plain strings, with groupname
        // sent as passed in.
        HashMap<String,String> params = new HashMap<>();
        params.put("tag",tag);
        params.put("username",username);
        params.put("groupname",groupname);
        params.put("Branch_id",branch_id);
        params.put("dbname",dbname);
        params.put("instUrl",instUrl);
        params.put("cyear",cyear);
        ApiInterface api = ApiClient.getClient(null,baseUrl).create(ApiInterface.class);
        api.getPgParams(params).enqueue(new Callback<PgParamsEntity>() {
            @Override
            public void onResponse(Call<PgParamsEntity> call, Response<PgParamsEntity> response) {

                if(response.body()!=null){
                    PgParamsEntity pgParamsEntity=response.body();
                    // Only a success whose string form is "1" succeeds. Otherwise the body's own
                    // error message is shown, and a null body falls back to the HTTP reason
                    // phrase.
                    if(pgParamsEntity.getSuccess().toString().equalsIgnoreCase("1")){
                        paymentPresenter.onPgParamsSuccess(pgParamsEntity);
                    }else {
                        paymentPresenter.onLogFailedMessage(pgParamsEntity.getErrorMessage());
                    }
                }else {
                    paymentPresenter.onLogFailedMessage(response.message());
                }

            }

            @Override
            public void onFailure(Call<PgParamsEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Any transport or conversion failure becomes code 500 with a fixed user message;
                // the Throwable only goes to the log.
                paymentPresenter.onPgParamsFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
