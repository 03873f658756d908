/*
 * Loads images for a caller-built parameter map and reports them to a GalleryPresenter. Unlike the
 * other fetches here, imagesCall takes its map ready-made and adds no keys itself. It signals the
 * start and queues the request. A 2xx reply is split by its success value into onImagesSuccess or
 * onLogFailedMessage. A non-2xx status passes the HTTP message, and a failed call goes to
 * onGalleryFailure with code 500.
 */
package com.dalberex.maldives.serviceimpl.activity;

import com.dalberex.maldives.pojo.gallery.ImagesEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.presentor.GalleryPresenter;
import com.dalberex.service.ImagesService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImagesServiceImpl implements ImagesService {


    /**
     * The gallery presenter type, shared with GalleryServiceImpl, so both classes end failures in
     * the same onGalleryFailure method.
     */
    private GalleryPresenter galleryPresenter;

    public ImagesServiceImpl(GalleryPresenter galleryPresenter){
        this.galleryPresenter=galleryPresenter;
    }

    @Override
    public void imagesCall(HashMap<String, String> params, String url) {
        galleryPresenter.onPrepareCall();
        ApiInterface apiInterface =
                ApiClient.getClient(null,url).create(ApiInterface.class);
        Call<ImagesEntity> call = apiInterface.getImages(params);
        call.enqueue(new Callback<ImagesEntity>() {
            @Override
            public void onResponse(Call<ImagesEntity> call, Response<ImagesEntity> response) {
                // This branch tests isSuccessful, a 2xx status, rather than a null body as most
                // sibling services do.
                if (response.isSuccessful()) {
                    ImagesEntity data = response.body();
                    if (data.getSuccess() ==1) {
                        galleryPresenter.onImagesSuccess(data);
                    }else {
                        galleryPresenter.onLogFailedMessage(data.getErrorMessage());
                    }
                } else {
                    galleryPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<ImagesEntity> call, Throwable t) {
                // No Log line here; the exception goes only to printStackTrace before the
                // presenter is told.
                t.printStackTrace();
                galleryPresenter.onGalleryFailure(500, "Oops! Something went wrong. Please try again");
            }
        });

    }
}
