/*
 * Makes an ArrayList of DueFee parcelable by writing the element count and then each element, and
 * by reading them back through DueFee.CREATOR.
 */
package com.dalberex.maldives.pojo.payfees;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DueList extends ArrayList<DueFee> implements Parcelable {
    public DueList() {
    }

    protected DueList(Parcel in) {
        // The list is empty when this runs, so it ends up holding exactly the parcelled elements,
        // in order.
        in.readTypedList(this, DueFee.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DueList> CREATOR = new Creator<DueList>() {
        @Override
        public DueList createFromParcel(Parcel in) {
            return new DueList(in);
        }

        @Override
        public DueList[] newArray(int size) {
            return new DueList[size];
        }
    };
}
