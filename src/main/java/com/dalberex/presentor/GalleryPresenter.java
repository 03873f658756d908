/*
 * Declares a gallery request of eight Strings and an images request built from a String-to-String
 * map, each with its own success callback.
 */
package com.dalberex.presentor;

import com.dalberex.maldives.pojo.gallery.GalleryEntity;
import com.dalberex.maldives.pojo.gallery.ImagesEntity;

import java.util.HashMap;

public interface GalleryPresenter {

    void galleryCall(String tag, String username, String groupname, String branchId, String dbName, String instUrl, String cyear, String baseUrl);

    void onGallerySuccess(GalleryEntity galleryEntity);

    /**
     * Only the gallery request has a failure callback; no images failure is declared.
     */
    void onGalleryFailure(int code, String message);

    void imagesCall(HashMap<String,String> request, String baseUrl);

    void onImagesSuccess(ImagesEntity imagesEntity);

    void onLogFailedMessage(String message);

    void onPrepareCall();

}
