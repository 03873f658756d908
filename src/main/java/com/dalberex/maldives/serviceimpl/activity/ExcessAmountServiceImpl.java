/*
 * Fetches a user's excess amount from the server and reports the outcome to a PaymentPresenter.
 * serviceCall tells the presenter a call is starting, packs its arguments into a key/value map and
 * queues an asynchronous Retrofit request against the given base URL. It returns before any reply
 * arrives. The reply is handled in one of two callbacks: a parsed body is split by its success
 * value, a missing body passes on the HTTP message, and a transport or conversion error ends in a
 * fixed 500 failure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.payfees.ExcessAmountEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.PaymentPresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExcessAmountServiceImpl implements CommonService{

    /**
     * Receives every callback of this class; it is set once in the constructor.
     */
    private PaymentPresenter paymentPresenter;

    public ExcessAmountServiceImpl(PaymentPresenter paymentPresenter){
        this.paymentPresenter = paymentPresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname,String branchId, String dbName, String instUrl, String cYear, String url) {
        // onPrepareCall runs before the request is queued, so the presenter hears of the start
        // before any result can reach it.
        paymentPresenter.onPrepareCall();
        // The key spellings, such as Branch_id and cyear, are sent exactly as written here, so a
        // changed key no longer carries its value under the old name.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear", cYear);


        ApiInterface apiInterface =
                ApiClient.getClient(null,url).create(ApiInterface.class);
        Call<ExcessAmountEntity> call = apiInterface.getExcessAmount(params);
        call.enqueue(new Callback<ExcessAmountEntity>() {
            @Override
            public void onResponse(Call<ExcessAmountEntity>call, final Response<ExcessAmountEntity> response) {
                if (response.body() != null) {
                    ExcessAmountEntity data = response.body();
                    // Success is compared as text, so a numeric 1 and the string "1" both pass,
                    // while a value whose text is, for example, 1.0 takes the else branch. That
                    // branch reports code 0 with a no-data text, which is kept apart from the 500
                    // used for failed calls.
                    if (data.getSuccess().toString().equalsIgnoreCase("1"))
                        paymentPresenter.onExcessAmountSuccess(data);
                    else
                        paymentPresenter.onExcessAmountFailure(0, "No Data Found !");
                } else {
                    // Retrofit leaves body() null for a non-2xx status, and message() then holds
                    // the HTTP reason phrase.
                    paymentPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<ExcessAmountEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Runs when the call cannot complete or the body cannot be converted. The
                // presenter gets code 500 and a fixed text instead of the exception.
                paymentPresenter.onExcessAmountFailure(500, "Oops! Something went wrong. Please try again");
            }
        });

    }
}
