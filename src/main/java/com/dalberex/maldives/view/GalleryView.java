/*
 * Gallery callbacks with two success paths, one for a GalleryEntity and one for an ImagesEntity,
 * plus a failure message and a service error.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.gallery.GalleryEntity;
import com.dalberex.maldives.pojo.gallery.ImagesEntity;

public interface GalleryView extends CommonView {
    void onGallerySuccess(GalleryEntity model);
    void onImagesSuccess(ImagesEntity model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
