/*
 * Saves payment gateway data for multiple fees and reports the result to a PaymentPresenter.
 * savePgDataCall signals the start and sends the caller's Multifees object as the request. The
 * reply is read as a PgDataEntity: success 1 goes to onSavePgDataSuccess, and any other value
 * passes the body's message to onLogFailedMessage. A null body passes the HTTP message, and a
 * failed call reports code 500 through onSavePgDataFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.Multifees.Multifees;
import com.dalberex.maldives.pojo.payfees.PgDataEntity;
import com.dalberex.maldives.service.MultifeesService;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.PaymentPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiFeeServiceImpl implements MultifeesService{

    /**
     * The same presenter type as ExcessAmountServiceImpl; every callback here reports to it.
     */
    private PaymentPresenter paymentPresenter;

    public MultiFeeServiceImpl(PaymentPresenter paymentPresenter){
        this.paymentPresenter = paymentPresenter;
    }

    @Override
    public void savePgDataCall(Multifees multifees, String baseUrl) {

        paymentPresenter.onPrepareCall();
        ApiInterface apiInterface = ApiClient.getClient(null,baseUrl).create(ApiInterface.class);
        // The request is built from the Multifees object as passed, with no key map.
        Call<PgDataEntity> pgDataEntityCall = apiInterface.saveMultiFees(multifees);
        pgDataEntityCall.enqueue(new Callback<PgDataEntity>() {
            @Override
            public void onResponse(Call<PgDataEntity> call, Response<PgDataEntity> response) {
                if(response.body()!= null){
                    PgDataEntity pgDataEntity = response.body();
                    if (pgDataEntity.getSuccess() == 1){
                        paymentPresenter.onSavePgDataSuccess(pgDataEntity);
                    }else {
                        // This entity carries its server text in message, not errorMessage.
                        paymentPresenter.onLogFailedMessage(pgDataEntity.getMessage());
                    }
                }else
                {
                    paymentPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<PgDataEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // A transport or parse error reaches the presenter only as code 500 with a fixed
                // text.
                paymentPresenter.onSavePgDataFailure(500, "Oops! Something went wrong. Please try again");
            }
        });

    }
}
