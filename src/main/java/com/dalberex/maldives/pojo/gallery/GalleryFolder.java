package com.dalberex.maldives.pojo.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gallery folder: its id, name and the id of its cover image.
 */
public class GalleryFolder {

    @SerializedName("folder_id")
    @Expose
    private String folderId;
    @SerializedName("folder_name")
    @Expose
    private String folderName;
    @SerializedName("image_id")
    @Expose
    private String imageId;

    public String getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getImageId() {
        return imageId;
    }
}
