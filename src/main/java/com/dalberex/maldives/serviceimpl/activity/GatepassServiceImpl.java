/*
 * Submits a gate pass application and reports the result to a GatepassPresenter. gatepassCall
 * signals the start and sends the caller's ApplyGatepassEntity as the request instead of a key
 * map. The reply is parsed into that same entity type. A reply with success 1 goes to
 * onGatepassSuccess and any other reply passes its errorMsg to onLogFailedMessage. An empty body
 * passes the HTTP message, and a failed call reports code 500.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.gatepass.ApplyGatepassEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.GatepassPresenter;
import com.dalberex.service.GatepassService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GatepassServiceImpl implements GatepassService{

    /**
     * Set once in the constructor and used by every callback.
     */
    private GatepassPresenter gatepassPresenter;

    public GatepassServiceImpl(GatepassPresenter gatepassPresenter){
        this.gatepassPresenter = gatepassPresenter;
    }
    @Override
    public void gatepassCall(ApplyGatepassEntity applyGatepassEntity, String url) {

        gatepassPresenter.onPrepareCall();
        ApiInterface apiInterface =
                ApiClient.getClient(null,url).create(ApiInterface.class);
        // The same entity type carries both the request and the reply, so its success and errorMsg
        // fields are read from what the server sends back.
        Call<ApplyGatepassEntity> call = apiInterface.applyGatepass(applyGatepassEntity);
        call.enqueue(new Callback<ApplyGatepassEntity>() {
            @Override
            public void onResponse(Call<ApplyGatepassEntity> call, final Response<ApplyGatepassEntity> response) {
                if (response.body() != null) {
                    ApplyGatepassEntity data = response.body();
                    if (data.getSuccess() ==1) {
                        gatepassPresenter.onGatepassSuccess(data);
                    }else {
                        // This entity names its error text errorMsg, not errorMessage as the list
                        // entities do.
                        gatepassPresenter.onLogFailedMessage(data.getErrorMsg());
                    }
                } else {
                    gatepassPresenter.onLogFailedMessage(response.message());
                }
            }
            @Override
            public void onFailure(Call<ApplyGatepassEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // A transport or parse error reaches the presenter only as code 500 with a fixed
                // text.
                gatepassPresenter.onGatepassFailure(500, "Oops! Something went wrong. Please try again");
            }
        });

    }
}
