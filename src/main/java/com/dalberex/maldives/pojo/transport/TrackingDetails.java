/*
 * Gson fills the fee and status strings from the reply, and Parcelable lets the object travel
 * inside an Intent or Bundle. writeToParcel writes the fee and then the status, and CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package com.dalberex.maldives.pojo.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A student's tracking subscription: the fee and whether it is paid ("1") or not ("0").
 */
public class TrackingDetails implements Parcelable {

    @SerializedName("etracki_fees")
    @Expose
    private String etrackiFees;
    @SerializedName("etracki_status")
    @Expose
    private String etrackiStatus;

    /**
     * Reads the fee and then the status, the same order writeToParcel writes them. Reversing
     * either side would silently swap the two values, since both are Strings.
     */
    protected TrackingDetails(Parcel in) {
        etrackiFees = in.readString();
        etrackiStatus = in.readString();
    }

    public static final Creator<TrackingDetails> CREATOR = new Creator<TrackingDetails>() {
        @Override
        public TrackingDetails createFromParcel(Parcel in) {
            return new TrackingDetails(in);
        }

        @Override
        public TrackingDetails[] newArray(int size) {
            return new TrackingDetails[size];
        }
    };

    public String getEtrackiFees() {
        return etrackiFees;
    }

    public String getEtrackiStatus() {
        return etrackiStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etrackiFees);
        dest.writeString(etrackiStatus);
    }
}
