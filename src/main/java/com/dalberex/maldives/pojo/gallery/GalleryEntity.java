/*
 * Gson fills the success code, the error text and the list of gallery folders from the reply. Any
 * key that is missing leaves its field null, so check the list before use.
 */
package com.dalberex.maldives.pojo.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of gallery.php's folder list (tag_gallery_folder).
 */
public class GalleryEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("gallery_folder")
    @Expose
    private List<GalleryFolder> galleryFolder;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<GalleryFolder> getGalleryFolder() {
        return galleryFolder;
    }
}
