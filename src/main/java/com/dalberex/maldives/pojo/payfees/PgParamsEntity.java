/*
 * Holds the payment gateway settings that a JSON reply gives: tag, success and error codes, an
 * error_msg, a merchantId, an encryptKey, a pgURL, three commission strings, a pgAction, an
 * instname, an appPgURL of unfixed type, a pgName, and three values keyed BML, MIB and 129. Gson
 * fills it through the annotated keys, and it is Parcelable so it can move between Android
 * components. The Parcel constructor and writeToParcel move all seventeen fields in one shared
 * order. That order starts with _129 rather than following the declarations.
 */
package com.dalberex.maldives.pojo.payfees;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PgParamsEntity implements Parcelable {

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
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("encryptKey")
    @Expose
    private String encryptKey;
    @SerializedName("pgURL")
    @Expose
    private String pgURL;
    /**
     * The three commission values arrive as Strings, so a caller computing a charge must parse
     * them and handle null when a key is missing.
     */
    @SerializedName("pgCCComission")
    @Expose
    private String pgCCComission;
    @SerializedName("pgDCComission")
    @Expose
    private String pgDCComission;
    @SerializedName("pgNBComission")
    @Expose
    private String pgNBComission;
    @SerializedName("pgAction")
    @Expose
    private String pgAction;
    @SerializedName("instname")
    @Expose
    private String instname;
    /**
     * Declared as Object, so Gson keeps whatever the JSON holds, for example a string, a number or
     * a nested object. writeValue can only write it if its runtime type is one Parcel supports;
     * otherwise writeToParcel throws.
     */
    @SerializedName("appPgURL")
    @Expose
    private Object appPgURL;
    /**
     * The empty-string default survives when Gson reads a reply that omits pgName, because Gson
     * builds the object with the no-arg constructor; an explicit JSON null still overwrites it.
     */
    @SerializedName("pgName")
    @Expose
    private String pgName="";
    @SerializedName("BML")
    @Expose
    private String BML;
    @SerializedName("MIB")
    @Expose
    private String MIB;
    /**
     * A Java field name cannot begin with a digit, so the JSON key 129 is bound to _129 and
     * exposed through get129 and set129.
     */
    @SerializedName("129")
    @Expose
    private String _129;
    /**
     * No args constructor for use in serialization
     *
     */
    public PgParamsEntity() {
    }


    /**
     * Reads in the exact order writeToParcel writes, starting with _129. Moving any line here
     * without moving the matching line there shifts every later value into the wrong field and can
     * make the String and Integer casts fail.
     */
    protected PgParamsEntity(Parcel in) {
        this._129 = (String) in.readValue((String.class.getClassLoader()));
        this.errorMessage = (String) in.readValue((String.class.getClassLoader()));
        this.tag = (String) in.readValue((String.class.getClassLoader()));
        this.success = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.error = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.merchantId = (String) in.readValue((String.class.getClassLoader()));
        this.encryptKey = (String) in.readValue((String.class.getClassLoader()));
        this.pgURL = (String) in.readValue((String.class.getClassLoader()));
        this.pgCCComission = (String) in.readValue((String.class.getClassLoader()));
        this.pgDCComission = (String) in.readValue((String.class.getClassLoader()));
        this.pgNBComission = (String) in.readValue((String.class.getClassLoader()));
        this.pgAction = (String) in.readValue((String.class.getClassLoader()));
        this.instname = (String) in.readValue((String.class.getClassLoader()));
        // No cast is needed, because the value comes back with the runtime type that writeValue
        // recorded for it.
        this.appPgURL = in.readValue((Object.class.getClassLoader()));
        this.pgName = (String) in.readValue((String.class.getClassLoader()));
        this.BML = (String) in.readValue((String.class.getClassLoader()));
        this.MIB = (String) in.readValue((String.class.getClassLoader()));
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String get129() {
        return _129;
    }

    public void set129(String _129) {
        this._129 = _129;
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

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public String getPgURL() {
        return pgURL;
    }

    public void setPgURL(String pgURL) {
        this.pgURL = pgURL;
    }

    public String getPgCCComission() {
        return pgCCComission;
    }

    public void setPgCCComission(String pgCCComission) {
        this.pgCCComission = pgCCComission;
    }

    public String getPgDCComission() {
        return pgDCComission;
    }

    public void setPgDCComission(String pgDCComission) {
        this.pgDCComission = pgDCComission;
    }

    public String getPgNBComission() {
        return pgNBComission;
    }

    public void setPgNBComission(String pgNBComission) {
        this.pgNBComission = pgNBComission;
    }

    public String getPgAction() {
        return pgAction;
    }

    public void setPgAction(String pgAction) {
        this.pgAction = pgAction;
    }

    public String getInstname() {
        return instname;
    }

    public void setInstname(String instname) {
        this.instname = instname;
    }

    public Object getAppPgURL() {
        return appPgURL;
    }

    public void setAppPgURL(Object appPgURL) {
        this.appPgURL = appPgURL;
    }

    public String getPgName() {
        return pgName;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public String getBML() {
        return BML;
    }

    public void setBML(String BML) {
        this.BML = BML;
    }

    public String getMIB() {
        return MIB;
    }

    public void setMIB(String MIB) {
        this.MIB = MIB;
    }


    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When adding a field, keep this list aligned with the Parcel constructor, including _129
        // at the front.
        dest.writeValue(_129);
        dest.writeValue(errorMessage);
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(merchantId);
        dest.writeValue(encryptKey);
        dest.writeValue(pgURL);
        dest.writeValue(pgCCComission);
        dest.writeValue(pgDCComission);
        dest.writeValue(pgNBComission);
        dest.writeValue(pgAction);
        dest.writeValue(instname);
        dest.writeValue(appPgURL);
        dest.writeValue(pgName);
        dest.writeValue(BML);
        dest.writeValue(MIB);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays
     * when unparcelling.
     */
    public static final Creator<PgParamsEntity> CREATOR = new Creator<PgParamsEntity>() {


        @Override
        public PgParamsEntity createFromParcel(Parcel in) {
            return new PgParamsEntity(in);
        }

        @Override
        public PgParamsEntity[] newArray(int size) {
            return new PgParamsEntity[size];
        }

    };
}
