/*
 * Maps a JSON reply that carries a tag, success and error codes, and a list of strings under
 * excess_data, and is Parcelable so it can travel between Android components. The Parcel
 * constructor and writeToParcel move the four fields in one fixed order, so the two must change
 * together.
 */
package com.dalberex.maldives.pojo.payfees;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExcessAmountEntity implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    /**
     * Stays null when Gson builds the object from JSON without excess_data, or when the no-arg
     * constructor is used; only the Parcel constructor guarantees a list.
     */
    @SerializedName("excess_data")
    @Expose
    private List<String> excessData = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public ExcessAmountEntity() {
    }




    protected ExcessAmountEntity(Parcel in) {
        this.tag = (String) in.readValue((String.class.getClassLoader()));
        this.success = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.error = (Integer) in.readValue((Integer.class.getClassLoader()));
        // A fresh list is needed because readList adds into the list it is given; a list written
        // as null comes back here as an empty list, not as null.
        this.excessData = new ArrayList<>();
        in.readList(this.excessData, (String.class.getClassLoader()));
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public List<String> getExcessData() {
        return excessData;
    }

    public void setExcessData(List<String> excessData) {
        this.excessData = excessData;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each boxed value, so a null success or error reads
        // back as null rather than 0.
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(excessData);
    }

    public static final Parcelable.Creator<ExcessAmountEntity> CREATOR = new Parcelable.Creator<ExcessAmountEntity>() {



        @Override
        public ExcessAmountEntity createFromParcel(Parcel in) {
            return new ExcessAmountEntity(in);
        }

        @Override
        public ExcessAmountEntity[] newArray(int size) {
            return new ExcessAmountEntity[size];
        }

    };
}
