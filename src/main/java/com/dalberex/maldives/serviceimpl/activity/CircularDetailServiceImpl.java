/*
 * Fetches one circular's detail by its id and routes the outcome to CircularDetailPresenter.
 * onPrepareCall comes first. onCircularDetailSuccess follows when success is 1, and
 * onLogFailedMessage follows with the server's error or the HTTP message otherwise.
 * onCircularDetailFailure follows when the call fails outright. A new Retrofit client is built for
 * the given url on every call, and the request runs asynchronously.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.circular.CircularDetailEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.CircularDetailPresenter;
import com.dalberex.service.CircularDetailService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches one circular's detail and reports it to the CircularDetailPresenter.
 */
public class CircularDetailServiceImpl implements CircularDetailService {

    private CircularDetailPresenter circularDetailPresenter;

    public CircularDetailServiceImpl(CircularDetailPresenter circularDetailPresenter) {
        this.circularDetailPresenter = circularDetailPresenter;
    }

    @Override
    public void circularDetailCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String circularId, String cYear, String url) {
        // Announced before the request is built so the presenter can show progress while enqueue
        // waits for the reply.
        circularDetailPresenter.onPrepareCall();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        // circular_id is the only key beyond the common set the other calls send; it selects which
        // circular the server returns.
        params.put("circular_id", circularId);
        params.put("cyear", cYear);
        // The url is the base for a newly built client; ApiClient ignores the null context.
        ApiInterface apiInterface = ApiClient.getClient(null, url).create(ApiInterface.class);
        Call<CircularDetailEntity> call = apiInterface.getCircularDetail(params);
        call.enqueue(new Callback<CircularDetailEntity>() {
            @Override
            public void onResponse(Call<CircularDetailEntity> call, Response<CircularDetailEntity> response) {
                // Retrofit gives a null body for non-2xx replies, so response.message() is then
                // the HTTP reason phrase rather than the server's error_msg.
                if (response.body() != null) {
                    CircularDetailEntity data = response.body();
                    // Only success 1 counts; any other value from a readable reply sends the
                    // server's error text to onLogFailedMessage.
                    if (data.getSuccess() == 1) {
                        circularDetailPresenter.onCircularDetailSuccess(data);
                    } else {
                        circularDetailPresenter.onLogFailedMessage(data.getErrorMessage());
                    }
                } else {
                    circularDetailPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<CircularDetailEntity> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Network or conversion failures all map to code 500 and one fixed message; the
                // throwable is only logged.
                circularDetailPresenter.onCircularDetailFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
