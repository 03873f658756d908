/*
 * Loads the user's profile and delivers it to a ProfilePresenter. serviceCall calls onPrepareCall,
 * builds a string form map from its arguments and enqueues getProfile. The result comes back later
 * through onProfileSuccess, onLogFailedMessage or onProfileFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.profile.ProfileEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.ProfilePresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileServiceImpl implements CommonService {
    /**
     * Receives every callback; fixed in the constructor.
     */
    private ProfilePresenter profilePresentor;

    public ProfileServiceImpl(ProfilePresenter profilePresenter){
        this.profilePresentor=profilePresenter;
    }
    @Override
    public void serviceCall(String tag,String username,String groupname,String branch_id,String dbname,String instUrl,String cyear,String baseUrl) {
        profilePresentor.onPrepareCall();
        HashMap<String,String> params = new HashMap<>();
        params.put("tag",tag);
        params.put("username",username);
        params.put("groupname",groupname);
        params.put("Branch_id",branch_id);
        params.put("dbname",dbname);
        params.put("instUrl",instUrl);
        params.put("cyear",cyear);
        // A new ApiInterface proxy is built per call for the given baseUrl.
        ApiInterface api = ApiClient.getClient(null,baseUrl).create(ApiInterface.class);
        api.getProfile(params).enqueue(new Callback<ProfileEntity>() {
            @Override
            public void onResponse(Call<ProfileEntity> call, Response<ProfileEntity> response) {

                if(response.body()!=null){
                    ProfileEntity profileEntity=response.body();
                    // success counts only when its string form is "1"; any other value shows the
                    // body's error message.
                    if(profileEntity.getSuccess().toString().equalsIgnoreCase("1")){
                        profilePresentor.onProfileSuccess(profileEntity);
                    }else {
                        profilePresentor.onLogFailedMessage(profileEntity.getErrorMessage());
                    }
                }else {
                    // A null body, as Retrofit gives for an HTTP error status, reports the reason
                    // phrase instead.
                    profilePresentor.onLogFailedMessage(response.message());
                }

            }

            @Override
            public void onFailure(Call<ProfileEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Failures before a usable response map to code 500 and a fixed message; the
                // details only reach the log.
                profilePresentor.onProfileFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
    }
