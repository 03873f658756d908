/*
 * Gson fills the five string fields from one period object. The Parcelable methods copy those
 * fields to and from an Android Parcel in the order period, time, subject, teacher and className.
 * The Parcel constructor must read in the same order writeToParcel writes, and CREATOR is the
 * entry point Android uses to rebuild instances.
 */
package com.dalberex.maldives.pojo.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One period of a day: a student's row names the teacher, a teacher's row names the class.
 */
public class Detail implements Parcelable {

    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("teacher")
    @Expose
    private String teacher;
    @SerializedName("class_name")
    @Expose
    private String className;

    public String getPeriod() {
        return period;
    }

    public String getTime() {
        return time;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getClassName() {
        return className;
    }

    /**
     * readString returns null for a string written as null, so an absent teacher or className
     * round-trips unchanged.
     */
    protected Detail(Parcel in) {
        period = in.readString();
        time = in.readString();
        subject = in.readString();
        teacher = in.readString();
        className = in.readString();
    }

    /**
     * This no-argument constructor is needed because declaring the Parcel constructor removes the
     * implicit default one, which Gson uses to create instances.
     */
    public Detail() {
    }

    public static final Creator<Detail> CREATOR = new Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel in) {
            return new Detail(in);
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * If a field is added, it must be written here and read in the Parcel constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(period);
        dest.writeString(time);
        dest.writeString(subject);
        dest.writeString(teacher);
        dest.writeString(className);
    }
}
