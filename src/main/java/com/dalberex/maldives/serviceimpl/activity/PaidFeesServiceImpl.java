/*
 * Fetches a user's paid fees and reports them to a PaidFeesPresenter. serviceCall signals the
 * start, puts seven keys into a map and queues the request, returning before any reply. A body
 * with success 1 goes to onPaidFeesSuccess. Any other value sends the server's errorMessage to
 * onLogFailedMessage, and a null body sends the HTTP reason phrase there. A failed call reports
 * code 500 through onPaidFeesFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.paidfees.PaidFeesEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.PaidFeesPresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaidFeesServiceImpl implements CommonService{

    /**
     * Every callback of the queued request reports to this presenter.
     */
    private PaidFeesPresenter paidFeesPresenter;

    public PaidFeesServiceImpl (PaidFeesPresenter paidFeesPresenter){
        this.paidFeesPresenter = paidFeesPresenter;
    }

    @Override
    public void serviceCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cYear, String url) {
        paidFeesPresenter.onPrepareCall();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("tag", tag);
        params.put("username",username);
        // The group name sent is fixed to Student whatever the caller passes in groupname, so a
        // change to that argument does not change the request.
        params.put("groupname","Student");
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear", cYear);

        ApiInterface apiInterface =
                ApiClient.getClient(null,url).create(ApiInterface.class);
        Call<PaidFeesEntity> call = apiInterface.getPaidFees(params);
        call.enqueue(new Callback<PaidFeesEntity>() {
            @Override
            public void onResponse(Call<PaidFeesEntity> call, final Response<PaidFeesEntity> response) {
                if (response.body() != null) {
                    PaidFeesEntity data = response.body();
                    // Numeric comparison: only 1 counts as success, and a 0 sends the body's
                    // errorMessage to the log path.
                    if (data.getSuccess()==1) {
                        paidFeesPresenter.onPaidFeesSuccess(data);
                    } else {
                        paidFeesPresenter.onLogFailedMessage(data.getErrorMessage());
                    }
                } else {
                    // Retrofit gives a null body for a non-2xx status, and message() is then the
                    // HTTP reason phrase.
                    paidFeesPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<PaidFeesEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Every exception type ends in the same code 500 and fixed text; only the log
                // keeps the details.
                paidFeesPresenter.onPaidFeesFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
