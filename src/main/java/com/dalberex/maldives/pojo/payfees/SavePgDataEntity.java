/*
 * Carries five string values, tag, udf1, pay_method, instUrl and Branch_id, which Gson maps to
 * JSON keys, and is Parcelable so it can be passed between Android components. Besides the no-arg
 * constructor there is one that sets only pay_method, which leaves the other four null until their
 * setters run.
 */
package com.dalberex.maldives.pojo.payfees;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePgDataEntity implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("udf1")
    @Expose
    private String udf1;
    @SerializedName("pay_method")
    @Expose
    private String pay_method;

    @SerializedName("instUrl")
    @Expose
    private String instUrl;

    /**
     * The key keeps its capital B, matching the Branch_id key in PayFeesEntity, because Gson
     * compares keys case-sensitively.
     */
    @SerializedName("Branch_id")
    @Expose
    private String branchId;

    /**
     * Reads tag, udf1, pay_method, instUrl and branchId in that order, the same order
     * writeToParcel writes them, so both must change together.
     */
    protected SavePgDataEntity(Parcel in) {
        this.tag = (String) in.readValue((String.class.getClassLoader()));
        this.udf1 = (String) in.readValue((String.class.getClassLoader()));
        this.pay_method = (String) in.readValue((String.class.getClassLoader()));
        this.instUrl = (String) in.readValue((String.class.getClassLoader()));
        this.branchId = (String) in.readValue((String.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public SavePgDataEntity() {
    }


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public SavePgDataEntity(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getInstUrl() {
        return instUrl;
    }

    public void setInstUrl(String instUrl) {
        this.instUrl = instUrl;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }


    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, so a null field is written as null and
        // read back as null instead of failing the String cast.
        dest.writeValue(tag);
        dest.writeValue(udf1);
        dest.writeValue(pay_method);
        dest.writeValue(instUrl);
        dest.writeValue(branchId);
    }

    /**
     * Android uses this to rebuild instances; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<SavePgDataEntity> CREATOR = new Creator<SavePgDataEntity>() {



        @Override
        public SavePgDataEntity createFromParcel(Parcel in) {
            return new SavePgDataEntity(in);
        }

        @Override
        public SavePgDataEntity[] newArray(int size) {
            return new SavePgDataEntity[size];
        }

    };
}
