/*
 * Fetches transport routes and reports them to a TransportPresenter. routeCall notifies the
 * presenter, then builds an ApiInterface from the Retrofit instance that ApiClient.connectRetrofit
 * returns for connectionUrl. It sends tag, branchId and username as separate arguments rather than
 * as a map, and enqueues the call. The callback routes a success flag of 1 to onRouteSuccess and
 * any other flag to onRouteFailure with code 1. Non-2xx responses go to onLogFailedMessage, and
 * network failures go to onRouteFailure with code 500.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.transport.RouteEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.TransportPresenter;
import com.dalberex.service.TransportService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TransportServiceImpl implements TransportService {
    /**
     * The only state; it receives every callback.
     */
    private TransportPresenter transportPresenter;

    public TransportServiceImpl(TransportPresenter transportPresenter){
        this.transportPresenter=transportPresenter;
    }

    @Override
    public void routeCall(String tag, String branchId, String username, String connectionUrl) {
        // Notified before the client is created.
        transportPresenter.onPrepareCall();
        // Uses connectRetrofit rather than the getClient factory used by the other services.
        Retrofit retrofit = ApiClient.connectRetrofit(connectionUrl);
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<RouteEntity> responseCall=apiInterface.getRoute(tag,branchId,username);
        responseCall.enqueue(new Callback<RouteEntity>() {
            @Override
            public void onResponse(Call<RouteEntity> call, Response<RouteEntity> response) {
                // String concatenation turns a null body into the text "null" instead of throwing.
                Log.d("response", "" + response.body());
                // Tests for a 2xx HTTP status rather than a non-null body, so a 2xx response is
                // inspected as an entity.
                if (response.isSuccessful()) {
                    RouteEntity routeEntity = response.body();
                    Log.d("response", routeEntity.toString());
                    if (response.body().getSuccess() ==1) {
                        transportPresenter.onRouteSuccess(routeEntity);
                    } else {
                        // Server-side refusals use code 1, which separates them from the code 500
                        // used for transport failures.
                        transportPresenter.onRouteFailure(1, routeEntity.getErrorMessage());
                    }
                } else {
                    // A non-2xx status is reported through the HTTP reason phrase.
                    transportPresenter.onLogFailedMessage(response.message());
                }
            }
            @Override
            public void onFailure(Call<RouteEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Network or parsing failures reuse onRouteFailure with code 500.
                transportPresenter.onRouteFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
