/*
 * Sends a PIN for a user to the server and reports the result to a GeneratePinPresentor.
 * generatePin signals the start, builds the client, puts four values into a map and queues the
 * request asynchronously. A body with success 1 is handed to onGeneratePinSuccess. Every other
 * reply, whether it has a body or not, sends the HTTP reason phrase to onLogFailedMessage. A
 * failed call reports code 500 with its own fixed text.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;
import com.dalberex.maldives.presentor.GeneratePinPresentor;
import com.dalberex.maldives.service.GeneratePinService;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneratePinServiceImpl implements GeneratePinService {
    /**
     * Package-visible and set only by the constructor; all callbacks report here.
     */
    GeneratePinPresentor generatePinPresentor;
    public GeneratePinServiceImpl(GeneratePinPresentor generatePinPresentor){
     this.generatePinPresentor = generatePinPresentor;
    }
    @Override
    public void generatePin(String tag, String dBName, String userName, String pin, String serverUrl) {
        generatePinPresentor.onPrepareCall();
        // The client is created before the map here. The order has no effect, since the request is
        // built only after both exist.
        ApiInterface apiInterface = ApiClient.getClient(null,serverUrl).create(ApiInterface.class);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("tag", tag);
        params.put("dbname", dBName);
        // The key is userName with a capital N, unlike username in the list services; keys are
        // sent exactly as spelled.
        params.put("userName", userName);
        params.put("pin", pin);
        Call<GeneratePinResponse> generatePinResponseCall = apiInterface.generatePin(params);
        generatePinResponseCall.enqueue(new Callback<GeneratePinResponse>() {
            @Override
            public void onResponse(Call<GeneratePinResponse> call, Response<GeneratePinResponse> response) {
                if(response.body()!= null){
                    if(response.body().getSuccess() == 1){
                    generatePinPresentor.onGeneratePinSuccess(response.body());
                    }else{
                        // A body whose success is not 1 still reports response.message(), the HTTP
                        // reason phrase, so no text from the body reaches the presenter on this
                        // path.
                        generatePinPresentor.onLogFailedMessage(response.message());
                    }
                }else {
                    generatePinPresentor.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<GeneratePinResponse> call, Throwable t) {
                // Concatenating getStackTrace() prints the array's type and hash, not the frames;
                // the full trace comes from printStackTrace on the next line.
                Log.d("errormsg", t.getMessage()+"  "+t.getStackTrace());
                t.printStackTrace();
                generatePinPresentor.onGeneratePinFailure(500,"Oops! Some problem seems to have happened. Please try again");

            }
        });
    }
}
