/*
 * Maps a JSON reply that carries a tag, success and error codes, the connection values instUrl,
 * dbname, Branch_id, username, password, groupname and url, and a due_fees array whose elements
 * are each read as a DueList. It is Parcelable so it can be handed between Android components. The
 * Parcel constructor and writeToParcel move the eleven fields in the same order, and that order
 * differs from the declaration order. Any new field must be added to both at the same position.
 */
package com.dalberex.maldives.pojo.payfees;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PayFeesEntity  implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("instUrl")
    @Expose
    private String instUrl;
    @SerializedName("dbname")
    @Expose
    private String dbname;
    /**
     * Gson matches keys case-sensitively, so the annotation must stay Branch_id, with its capital
     * B, for this field to be filled.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("groupname")
    @Expose
    private String groupName;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Each element of due_fees is itself a list, one DueList per entry. Because Gson keeps field
     * initializers when it uses the no-arg constructor, a reply with no due_fees key still gives
     * an empty list rather than null.
     */
    @SerializedName("due_fees")
    @Expose
    private List<DueList> dueFees = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     *
     */
    public PayFeesEntity() {
    }



    /**
     * Fields are read in the order writeToParcel writes them. The initializer above has already
     * run, so readTypedList fills an existing empty list using DueList.CREATOR.
     */
    protected PayFeesEntity(Parcel in) {
        this.tag = (String) in.readValue((String.class.getClassLoader()));
        this.branchId = (String) in.readValue((String.class.getClassLoader()));
        this.username = (String) in.readValue((String.class.getClassLoader()));
        this.groupName = (String) in.readValue((String.class.getClassLoader()));
        this.password = (String) in.readValue((String.class.getClassLoader()));
        this.url = (String) in.readValue((String.class.getClassLoader()));
        this.instUrl = (String) in.readValue((String.class.getClassLoader()));
        this.dbname = (String) in.readValue((String.class.getClassLoader()));
        this.success = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.error = (Integer) in.readValue((Integer.class.getClassLoader()));
        in.readTypedList(this.dueFees, DueList.CREATOR);
    }


    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getDbname() {
        return dbname;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getInstUrl() {
        return instUrl;
    }

    public void setInstUrl(String instUrl) {
        this.instUrl = instUrl;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public List<DueList> getDueFees() {
        return dueFees;
    }

    /**
     * Stores the given reference itself, so a caller that later changes its own list also changes
     * what this object parcels.
     */
    public void setDueFees(List<DueList> dueFees) {
        this.dueFees = dueFees;
    }



    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read in the Parcel constructor
        dest.writeValue(tag);
        dest.writeValue(branchId);
        dest.writeValue(username);
        dest.writeValue(groupName);
        dest.writeValue(password);
        dest.writeValue(url);
        dest.writeValue(instUrl);
        dest.writeValue(dbname);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeTypedList(this.dueFees);
    }

    /**
     * The Android runtime uses this to rebuild the object from a Parcel; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<PayFeesEntity> CREATOR = new Parcelable.Creator<PayFeesEntity>() {
        @Override
        public PayFeesEntity createFromParcel(Parcel in) {
            return new PayFeesEntity(in);
        }

        @Override
        public PayFeesEntity[] newArray(int size) {
            return new PayFeesEntity[size];
        }

    };
}
