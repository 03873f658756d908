/*
 * Asks the server for the current location on a journey and reports it to a MapPresenter. Unlike
 * the other services here, currentLocationCall builds its own Retrofit instance with a lenient
 * Gson converter on each call instead of using ApiClient. It also sends four separate arguments
 * instead of a map, and it sends no start notice to the presenter. A 2xx reply is split by its
 * success value, a non-2xx status passes the HTTP message, and a failed call reports code 500.
 */
package com.dalberex.maldives.serviceimpl.activity;

import com.dalberex.maldives.pojo.transport.MapEntity;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.MapPresenter;
import com.dalberex.service.MapService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MapServiceImpl implements MapService {

    private MapPresenter mapPresenter;

    public MapServiceImpl(MapPresenter mapPresenter){
        this.mapPresenter = mapPresenter;
    }

    @Override
    public void currentLocationCall(String branchId, String username, String journeyId, String tag, String url) {
        // Lenient parsing lets Gson accept loosely formed JSON, such as unquoted names, that
        // strict parsing would turn into a failure.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Retrofit.Builder.baseUrl throws IllegalArgumentException if the URL's path does not end
        // in a slash. That error would surface from this method itself, not through the callbacks.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        // The four values go to getCurrentLocation one by one, so their order must match that
        // method's parameters.
        Call<MapEntity> call =
                apiInterface.getCurrentLocation(branchId,username,journeyId,tag);

        call.enqueue(new Callback<MapEntity>() {
            @Override
            public void onResponse(Call<MapEntity> call, Response<MapEntity> response) {
                // The branch tests isSuccessful, a 2xx status; the body is then read and split by
                // success.
                if (response.isSuccessful()) {
                    MapEntity data = response.body();
                    if (data.getSuccess() ==1 ) {
                        mapPresenter.onCurrentLocationSuccess(data);
                    }else {
                        mapPresenter.onLogFailedMessage(data.getErrorMessage());
                    }
                } else {
                    mapPresenter.onLogFailedMessage(response.message());
                }
            }

            // A network or parse failure reaches the presenter with the fixed code 500.
            @Override
            public void onFailure(Call<MapEntity> call, Throwable t) {
                t.printStackTrace();
                mapPresenter.onCurrentLocationFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }






}
