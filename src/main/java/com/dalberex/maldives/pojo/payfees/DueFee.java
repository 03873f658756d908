package com.dalberex.maldives.pojo.payfees;

import android.os.Parcel;
import android.os.Parcelable;

public class DueFee implements Parcelable {

    protected DueFee(Parcel in) {
    }

    public static final Creator<DueFee> CREATOR = new Creator<DueFee>() {
        @Override
        public DueFee createFromParcel(Parcel in) {
            return new DueFee(in);
        }

        @Override
        public DueFee[] newArray(int size) {
            return new DueFee[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
