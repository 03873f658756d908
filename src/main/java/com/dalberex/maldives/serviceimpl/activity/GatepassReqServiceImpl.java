/*
 * Fetches gate pass request data for a user and reports it to a GatepassReqPresenter. serviceCall
 * signals the start, sends seven fixed keys built from its arguments, and lets Retrofit deliver
 * the reply later. A body with success 1 is passed whole to onGatepassSuccess, and a body with any
 * other value passes its errorMessage to onLogFailedMessage. An empty body sends the HTTP message
 * there, and a failed call reports code 500 through onGatepassFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.gatepass.ViewGatepassRequestEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.GatepassReqPresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GatepassReqServiceImpl implements CommonService {

    /**
     * Every callback of the queued request reports to this presenter.
     */
    private GatepassReqPresenter gatepassReqPresenter;

    public GatepassReqServiceImpl(GatepassReqPresenter gatepassReqPresenter){
        this.gatepassReqPresenter = gatepassReqPresenter;
    }
    @Override
    public void serviceCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cYear, String url) {
        // The start notice comes first, so the presenter can show progress before the request is
        // even queued.
        gatepassReqPresenter.onPrepareCall();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("tag", tag);
        params.put("username",username);
        params.put("groupname",groupname);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear",cYear);
        ApiInterface apiInterface =
                ApiClient.getClient(null,url).create(ApiInterface.class);
        // viewReqGatepass takes the map as its whole request; the server reads the values by these
        // key names.
        Call<ViewGatepassRequestEntity> call = apiInterface.viewReqGatepass(params);
        call.enqueue(new Callback<ViewGatepassRequestEntity>() {
            @Override
            public void onResponse(Call<ViewGatepassRequestEntity> call, final Response<ViewGatepassRequestEntity> response) {
                if (response.body() != null) {
                    ViewGatepassRequestEntity data = response.body();
                    // Here success is compared as a number with == 1, not as text, so a 0 or a 2
                    // both take the error branch.
                    if (data.getSuccess() == 1) {
                        gatepassReqPresenter.onGatepassSuccess(data);
                    } else {
                        gatepassReqPresenter.onLogFailedMessage(data.getErrorMessage());
                    }
                } else {
                    // A null body means a non-2xx status, and message() is then the HTTP reason
                    // phrase.
                    gatepassReqPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<ViewGatepassRequestEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Network and conversion errors collapse to code 500 and a fixed text; only the
                // log keeps the exception details.
                gatepassReqPresenter.onGatepassFailure(500, "Oops! Something went wrong. Please try again");

            }
        });

    }









}
