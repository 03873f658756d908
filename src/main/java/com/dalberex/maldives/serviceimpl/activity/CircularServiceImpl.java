/*
 * Fetches the list of circulars with the common CommonService parameters and routes the outcome to
 * CircularPresenter. onPrepareCall comes first. onCircularSuccess follows when success is 1, and
 * onLogFailedMessage follows with the server's error or the HTTP message otherwise.
 * onCircularFailure follows when the call fails outright. Every call builds its own Retrofit
 * client for url and returns before the reply arrives.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.circular.CircularEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.CircularPresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the circulars of the user's branch and reports them to the CircularPresenter.
 */
public class CircularServiceImpl implements CommonService {

    private CircularPresenter circularPresenter;

    public CircularServiceImpl(CircularPresenter circularPresenter) {
        this.circularPresenter = circularPresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cYear, String url) {
        // Called before any network work so the presenter can show progress; the result comes
        // later through the Callback.
        circularPresenter.onPrepareCall();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        // Keys go out exactly as spelled, including the capital B of "Branch_id".
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear", cYear);
        ApiInterface apiInterface = ApiClient.getClient(null, url).create(ApiInterface.class);
        Call<CircularEntity> call = apiInterface.getCircularList(params);
        call.enqueue(new Callback<CircularEntity>() {
            @Override
            public void onResponse(Call<CircularEntity> call, Response<CircularEntity> response) {
                // Retrofit gives a null body for non-2xx replies, so the HTTP reason phrase from
                // response.message() is reported instead.
                if (response.body() != null) {
                    CircularEntity data = response.body();
                    // A readable reply still fails unless success is exactly 1; the server's error
                    // text then goes to onLogFailedMessage.
                    if (data.getSuccess() == 1) {
                        circularPresenter.onCircularSuccess(data);
                    } else {
                        circularPresenter.onLogFailedMessage(data.getErrorMessage());
                    }
                } else {
                    circularPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<CircularEntity> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Reached for network or conversion failures only; they all become code 500 with
                // one fixed message, and the throwable is only logged.
                circularPresenter.onCircularFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
