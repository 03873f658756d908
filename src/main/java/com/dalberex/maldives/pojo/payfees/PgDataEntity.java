/*
 * Maps a JSON reply holding a tag, success and error codes, an error_msg and a message, a tempId,
 * a txnid, a concession_status and a total_paid_amount, and makes it Parcelable so it can be
 * passed between Android components. Gson fills it through the annotated keys. The Parcel
 * constructor and writeToParcel copy all nine fields in one shared order.
 */
package com.dalberex.maldives.pojo.payfees;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PgDataEntity implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    /**
     * This is a boxed Integer, so a reply without tempId leaves it null, and unboxing it into an
     * int would throw NullPointerException.
     */
    @SerializedName("tempId")
    @Expose
    private Integer tempId;
    @SerializedName("txnid")
    @Expose
    private String txnid;
    @SerializedName("concession_status")
    @Expose
    private String concessionStatus;

    /**
     * Kept as a String exactly as sent, so any sum must be parsed by the caller; the accessors use
     * the same underscored name.
     */
    @SerializedName("total_paid_amount")
    @Expose
    private String total_paid_amount;
    @SerializedName("message")
    @Expose
    private String message;
    public PgDataEntity() {
    }


    /**
     * The order here is tag, errorMessage, success, error, tempId, txnid, message,
     * concessionStatus, total_paid_amount. This is not the declaration order, since message comes
     * before concessionStatus. Reading in any order other than the one writeToParcel writes would
     * put values into the wrong fields or make the casts fail.
     */
    protected PgDataEntity(Parcel in) {
        this.tag = (String) in.readValue((String.class.getClassLoader()));
        this.errorMessage = (String) in.readValue((String.class.getClassLoader()));
        this.success = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.error = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.tempId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.txnid = (String) in.readValue((String.class.getClassLoader()));
        this.message = (String) in.readValue((String.class.getClassLoader()));
        this.concessionStatus = (String) in.readValue((String.class.getClassLoader()));
        this.total_paid_amount = (String) in.readValue((String.class.getClassLoader()));
    }



    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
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

    public Integer getTempId() {
        return tempId;
    }

    public void setTempId(Integer tempId) {
        this.tempId = tempId;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getTotal_paid_amount() {
        return total_paid_amount;
    }

    public void setTotal_paid_amount(String total_paid_amount) {
        this.total_paid_amount = total_paid_amount;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getConcessionStatus() {
        return concessionStatus;
    }

    public void setConcessionStatus(String concessionStatus) {
        this.concessionStatus = concessionStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls survive the round trip and the casts
        // in the Parcel constructor match what was written.
        dest.writeValue(tag);
        dest.writeValue(errorMessage);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(tempId);
        dest.writeValue(txnid);
        dest.writeValue(message);
        dest.writeValue(concessionStatus);
        dest.writeValue(total_paid_amount);
    }

    /**
     * Android uses this to rebuild instances and arrays; createFromParcel goes through the
     * protected constructor.
     */
    public static final Creator<PgDataEntity> CREATOR = new Creator<PgDataEntity>() {


        @Override
        public PgDataEntity createFromParcel(Parcel in) {
            return new PgDataEntity(in);
        }

        @Override
        public PgDataEntity[] newArray(int size) {
            return new PgDataEntity[size];
        }

    };
}
