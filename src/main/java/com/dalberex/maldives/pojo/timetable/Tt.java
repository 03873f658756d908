/*
 * Carries a name and a list of details from the JSON keys "name" and "detail", laid out field for
 * field like StudentTimetable, and can be sent through a Parcel. Writes and reads follow one fixed
 * order, name then detail.
 */
package com.dalberex.maldives.pojo.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Tt implements Parcelable {

    @SerializedName("name")
    @Expose
    private Name name;
    /**
     * Null when the JSON has no "detail" key, but the Parcel constructor turns a written null into
     * an empty list.
     */
    @SerializedName("detail")
    @Expose
    private List<Detail> detail = null;


    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }


    protected Tt(Parcel in) {
        name = (Name) in.readValue(Name.class.getClassLoader());
        // readList fills the given list, so it must exist first
        detail = new ArrayList<>();
        in.readList(detail, Detail.class.getClassLoader());
    }

    public Tt() {
    }

    public static final Creator<Tt> CREATOR = new Creator<Tt>() {
        @Override
        public Tt createFromParcel(Parcel in) {
            return new Tt(in);
        }

        @Override
        public Tt[] newArray(int size) {
            return new Tt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these writes without swapping the reads in Tt(Parcel) would make the
        // constructor cast the list to Name and throw.
        dest.writeValue(name);
        dest.writeList(detail);
    }
}
