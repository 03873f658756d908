/*
 * A Parcelable pair of URL lists. Gson fills them from JSON, and the Parcel constructor and
 * writeToParcel copy both lists in order, images first.
 */
package com.dalberex.maldives.pojo.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The absolute URLs of one folder's images and videos.
 */
public class Gallery implements Parcelable {

    @SerializedName("images")
    @Expose
    private ArrayList<String> images;
    @SerializedName("videos")
    @Expose
    private ArrayList<String> videos;

    protected Gallery(Parcel in) {
        // createStringArrayList rebuilds a new list from what writeStringList wrote, and a list
        // written as null comes back null. The two reads must keep the same order as the writes.
        images = in.createStringArrayList();
        videos = in.createStringArrayList();
    }

    public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
        @Override
        public Gallery createFromParcel(Parcel in) {
            return new Gallery(in);
        }

        @Override
        public Gallery[] newArray(int size) {
            return new Gallery[size];
        }
    };

    public ArrayList<String> getImages() {
        return images;
    }

    public ArrayList<String> getVideos() {
        return videos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Images go first, then videos, matching the reads in the constructor.
        dest.writeStringList(images);
        dest.writeStringList(videos);
    }
}
