/*
 * Holds one name plus a list of details, filled by Gson from the JSON keys "name" and "detail",
 * and passed between Android components as a Parcelable. A Parcel is read back by position, so the
 * Parcel constructor must read name then detail, in the same order writeToParcel writes them.
 */
package com.dalberex.maldives.pojo.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentTimetable implements Parcelable {

    @SerializedName("name")
    @Expose
    private Name name;
    @SerializedName("detail")
    @Expose
    private List<Detail> detail = null;


    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object.
     */
    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }


    protected StudentTimetable(Parcel in) {
        name = (Name) in.readValue(Name.class.getClassLoader());
        // readList fills the given list, so it must exist first
        detail = new ArrayList<>();
        in.readList(detail, Detail.class.getClassLoader());
    }

    public StudentTimetable() {
    }

    public static final Creator<StudentTimetable> CREATOR = new Creator<StudentTimetable>() {
        @Override
        public StudentTimetable createFromParcel(Parcel in) {
            return new StudentTimetable(in);
        }

        @Override
        public StudentTimetable[] newArray(int size) {
            return new StudentTimetable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeList(detail);
    }
}
