/*
 * Posts payment gateway transaction data to the server and reports the result to a
 * PaymentPresenter. savePgDataCall signals onPrepareCall, sends the given SavePgDataEntity as the
 * request argument, and sorts the reply by its success flag into onSavePgDataSuccess,
 * onLogFailedMessage or onSavePgDataFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.payfees.PgDataEntity;
import com.dalberex.maldives.pojo.payfees.SavePgDataEntity;
import com.dalberex.maldives.service.SavePgDataService;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.PaymentPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavePgDataServiceImpl implements SavePgDataService {

    /**
     * The same presenter type PaymentServiceImpl reports to; set once in the constructor.
     */
    private PaymentPresenter paymentPresenter;

    public SavePgDataServiceImpl(PaymentPresenter paymentPresenter){
        this.paymentPresenter=paymentPresenter;
    }

    @Override
    public void savePgDataCall(SavePgDataEntity savePgDataEntity, String baseurl) {
        paymentPresenter.onPrepareCall();
        ApiInterface api = ApiClient.getClient(null,baseurl).create(ApiInterface.class);
        api.savePgData(savePgDataEntity).enqueue(new Callback<PgDataEntity>() {
            @Override
            public void onResponse(Call<PgDataEntity> call, Response<PgDataEntity> response) {

                if(response.body()!=null){

                    PgDataEntity pgDataEntity=response.body();
                    // Three-way split on success: 1 succeeds and 0 shows the server's message. Any
                    // other number, say 2, ends in onSavePgDataFailure with code 0 and a fixed
                    // text.
                    if(pgDataEntity.getSuccess()==1){
                        paymentPresenter.onSavePgDataSuccess(pgDataEntity);
                    }else if(pgDataEntity.getSuccess()==0){
                        paymentPresenter.onLogFailedMessage(pgDataEntity.getMessage());
                    }else{
                        paymentPresenter.onSavePgDataFailure(0, "PG Data not saved successfully.");
                    }
                }else {
                    // A null body reports the HTTP reason phrase through the same message path as
                    // a 0 flag.
                    paymentPresenter.onLogFailedMessage(response.message());
                }

            }

            @Override
            public void onFailure(Call<PgDataEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Transport failures are reported through onSavePgDataFailure with code 500.
                paymentPresenter.onSavePgDataFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
