/*
 * Signs a user in by sending credentials to the server and reports the result to a LoginPresentor.
 * loginUser signals the start, builds a four-key map and queues the request asynchronously. A body
 * with success 1 is handed to onLoginSuccess. Any other reply, with or without a body, passes the
 * HTTP reason phrase to onLogFailedMessage. A transport or conversion error reports code 500
 * through onLoginFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.LoginEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.LoginPresentor;
import com.dalberex.service.LoginService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginServiceImpl implements LoginService {
    /**
     * Set once in the constructor and called from every branch of the callback.
     */
    private LoginPresentor loginPresentor;
    public LoginServiceImpl(LoginPresentor loginPresentor){
        this.loginPresentor = loginPresentor;
    }
    @Override
    public void loginUser(String tag, String username, String password,String dbName,String serverUrl) {
        loginPresentor.onPrepareCall();
        ApiInterface apiInterface = ApiClient.getClient(null,serverUrl).create(ApiInterface.class);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("tag", tag);
        // Username and Password start with capitals, unlike username in the other services; the
        // key case is sent exactly as written.
        params.put("Username", username);
        params.put("Password", password);
        params.put("dbname", dbName);
        Call<LoginEntity> loginCall = apiInterface.getLogin(params);
        loginCall.enqueue(new Callback<LoginEntity>() {
            @Override
            public void onResponse(Call<LoginEntity> call, Response<LoginEntity> response) {
                if(response.body() != null){
                    if(response.body().getSuccess()==1){
                        loginPresentor.onLoginSuccess(response.body());
                    }else{
                        // A refused login still reports response.message(), the HTTP reason phrase
                        // of a 2xx reply, not any text from the body.
                        loginPresentor.onLogFailedMessage(response.message());
                    }
                }else {
                    loginPresentor.onLogFailedMessage(response.message());
                }
            }
            @Override
            public void onFailure(Call<LoginEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // The fixed failure text matches the one in GeneratePinServiceImpl, not the
                // shorter text used by the list services.
                loginPresentor.onLoginFailure(500,"Oops! Some problem seems to have happened. Please try again");

            }
        });
    }
}
