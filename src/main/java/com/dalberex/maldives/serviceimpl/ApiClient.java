package com.dalberex.maldives.serviceimpl;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients for the school's server. Base URLs must end in '/'.
 */
public class ApiClient {

    public static Retrofit getClient(Context context, String baseUrl) {
        return connectRetrofit(baseUrl);
    }

    public static Retrofit connectRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
