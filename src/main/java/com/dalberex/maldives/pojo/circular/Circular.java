/*
 * A Parcelable model of one list entry. Gson fills its four strings from JSON, and writeToParcel
 * with the Parcel constructor copies them in a fixed order so the object can pass between Android
 * components.
 */
package com.dalberex.maldives.pojo.circular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One circular of the list; it travels to CircularDetailActivity under "circular".
 */
public class Circular implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("publish_date")
    @Expose
    private String publishDate;
    /**
     * Both dates are kept as the server's strings; nothing here parses them or checks their
     * format.
     */
    @SerializedName("publish_todate")
    @Expose
    private String publishTodate;

    /**
     * Must read id, title, publishDate and publishTodate in the same order writeToParcel writes
     * them. Because all four are strings, a mismatch does not fail; it silently swaps the values.
     */
    protected Circular(Parcel in) {
        id = in.readString();
        title = in.readString();
        publishDate = in.readString();
        publishTodate = in.readString();
    }

    /**
     * Android finds this field by name to rebuild the object. newArray only allocates the array
     * and leaves its elements null.
     */
    public static final Creator<Circular> CREATOR = new Creator<Circular>() {
        @Override
        public Circular createFromParcel(Parcel in) {
            return new Circular(in);
        }

        @Override
        public Circular[] newArray(int size) {
            return new Circular[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublishTodate() {
        return publishTodate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(publishDate);
        dest.writeString(publishTodate);
    }
}
