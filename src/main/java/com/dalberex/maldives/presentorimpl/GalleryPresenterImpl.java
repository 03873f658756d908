/*
 * Links a gallery screen to two services: GalleryServiceImpl through galleryCall and
 * ImagesServiceImpl through imagesCall. Each is built around this presenter, so both can report
 * back into one shared view. Both success paths hide the progress indicator before forwarding, and
 * onPrepareCall shows it, so one progress indicator covers whichever request is running.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.gallery.GalleryEntity;
import com.dalberex.maldives.pojo.gallery.ImagesEntity;
import com.dalberex.maldives.serviceimpl.activity.GalleryServiceImpl;
import com.dalberex.maldives.serviceimpl.activity.ImagesServiceImpl;
import com.dalberex.maldives.view.GalleryView;
import com.dalberex.presentor.GalleryPresenter;

import java.util.HashMap;

public class GalleryPresenterImpl implements GalleryPresenter {

    /**
     * Shared view for both gallery and image results; guarded in the progress, success and failure
     * callbacks.
     */
    private GalleryView galleryView;

    public GalleryPresenterImpl(GalleryView galleryView) {
        this.galleryView = galleryView;
    }

    @Override
    public void onPrepareCall() {
        if (galleryView != null) {
            galleryView.showProgress();
        }
    }

    @Override
    public void galleryCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl,String cyear,String baseUrl) {
        // The gallery request takes the common request fields, passed in the same order as this
        // method's parameters.
        GalleryServiceImpl galleryService = new GalleryServiceImpl(this);
        galleryService.serviceCall(tag, username, groupname, branchId, dbName, instUrl, cyear, baseUrl);
    }

    @Override
    public void onGallerySuccess(GalleryEntity entity) {
        if (galleryView != null) {
            galleryView.hideProgress();
            galleryView.onGallerySuccess(entity);
        }
    }

    @Override
    public void onGalleryFailure(int errorCode, String message) {
        if (galleryView != null) {
            galleryView.hideProgress();
            galleryView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        galleryView.onFailedMessage(message);
    }

    @Override
    public void imagesCall(HashMap<String, String> params, String baseUrl) {
        // Unlike galleryCall, this request takes its fields as a key-value map, and the presenter
        // passes the map on as is.
        ImagesServiceImpl imagesService = new ImagesServiceImpl(this);
        imagesService.imagesCall(params,baseUrl);
    }

    @Override
    public void onImagesSuccess(ImagesEntity entities) {
        // Hides the same progress indicator that onPrepareCall showed, then forwards the images
        // entity.
        if (galleryView != null) {
            galleryView.hideProgress();
            galleryView.onImagesSuccess(entities);
        }
    }
}
