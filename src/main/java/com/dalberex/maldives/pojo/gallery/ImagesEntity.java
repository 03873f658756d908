/*
 * A Parcelable reply that nests a Gallery. Gson builds both objects from JSON, and parceling
 * writes the success code, the error text and the gallery in that order so the whole reply can
 * move between Android components.
 */
package com.dalberex.maldives.pojo.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of gallery.php for one folder (tag_gallery_images); it travels to GalleryDetailActivity
 * and ImagesActivity under "images".
 */
public class ImagesEntity implements Parcelable {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("gallery")
    @Expose
    private Gallery gallery;

    protected ImagesEntity(Parcel in) {
        // readValue pairs with writeValue, which records a type tag, so a null success survives
        // the round trip; readInt could not hold null.
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMessage = in.readString();
        // The nested Gallery is rebuilt through its own CREATOR, and its class loader lets the
        // platform find that type.
        gallery = in.readParcelable(Gallery.class.getClassLoader());
    }

    public static final Creator<ImagesEntity> CREATOR = new Creator<ImagesEntity>() {
        @Override
        public ImagesEntity createFromParcel(Parcel in) {
            return new ImagesEntity(in);
        }

        @Override
        public ImagesEntity[] newArray(int size) {
            return new ImagesEntity[size];
        }
    };

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Gallery getGallery() {
        return gallery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, success, then errorMessage, then gallery, must match the reads in
        // the constructor.
        dest.writeValue(success);
        dest.writeString(errorMessage);
        dest.writeParcelable(gallery, flags);
    }
}
