/*
 * Loads gallery data for a user and hands the result to a GalleryPresenter. serviceCall signals
 * the start, puts its seven arguments into a map under fixed keys and queues the request
 * asynchronously, returning at once. A body with success 1 goes to onGallerySuccess. Any other
 * success value sends the server's errorMessage to onLogFailedMessage, and a missing body sends
 * the HTTP message there as well. A failed call reports code 500 through onGalleryFailure.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.gallery.GalleryEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.GalleryPresenter;
import com.dalberex.service.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryServiceImpl implements CommonService{

    /**
     * Target of every callback here. ImagesServiceImpl reports to the same presenter type and uses
     * the same onGalleryFailure method.
     */
    private GalleryPresenter galleryPresenter;

    public GalleryServiceImpl(GalleryPresenter galleryPresenter){
        this.galleryPresenter=galleryPresenter;
    }
    @Override
    public void serviceCall(String tag, String username, String groupname,String branchId, String dbName, String instUrl, String cYear, String url) {
        galleryPresenter.onPrepareCall();
        // The map here is typed String to String, while some sibling services use String to
        // Object. Only String values are put into it.
        HashMap<String,String> params = new HashMap<>();
        params.put("tag",tag);
        params.put("username",username);
        params.put("groupname",groupname);
        params.put("Branch_id",branchId);
        params.put("dbname",dbName);
        params.put("instUrl", instUrl);
        params.put("cyear",cYear);
        ApiInterface apiInterface =
                ApiClient.getClient(null,url).create(ApiInterface.class);
        Call<GalleryEntity> call = apiInterface.getGallery(params);
        call.enqueue(new Callback<GalleryEntity>() {
            @Override
            public void onResponse(Call<GalleryEntity> call, Response<GalleryEntity> response) {
                if (response.body() != null) {
                    GalleryEntity data = response.body();
                    // Success is compared by its text form: only a value that prints as 1 counts.
                    // A 0, for example, routes the server's own errorMessage to the log-failure
                    // path.
                    if (data.getSuccess().toString().equalsIgnoreCase("1"))
                        galleryPresenter.onGallerySuccess(data);
                    else
                        galleryPresenter.onLogFailedMessage(data.getErrorMessage());
                } else {
                    galleryPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<GalleryEntity> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // A transport or conversion error reaches the presenter as code 500 with a fixed
                // text; the exception itself is only logged.
                galleryPresenter.onGalleryFailure(500, "Oops! Something went wrong. Please try again");
            }
        });

    }





}
