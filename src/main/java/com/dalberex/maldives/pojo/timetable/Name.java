/*
 * Holds one day label read by Gson from the "day" key and lets it travel between Android
 * components as a Parcelable. writeToParcel writes that single string, and CREATOR rebuilds the
 * object through the Parcel constructor.
 */
package com.dalberex.maldives.pojo.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The day one timetable entry is for; it titles that day's tab.
 */
public class Name implements Parcelable {

    @SerializedName("day")
    @Expose
    private String day;

    public String getDay() {
        return day;
    }

    /**
     * Must read exactly what writeToParcel writes. A null day goes in as null and comes back as
     * null.
     */
    protected Name(Parcel in) {
        day = in.readString();
    }

    public Name() {
    }

    public static final Creator<Name> CREATOR = new Creator<Name>() {
        @Override
        public Name createFromParcel(Parcel in) {
            return new Name(in);
        }

        @Override
        public Name[] newArray(int size) {
            return new Name[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
    }
}
