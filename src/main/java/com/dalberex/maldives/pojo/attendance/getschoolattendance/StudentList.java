/*
 * A Parcelable model of one student. Gson fills it from JSON, and the Parcel constructor with
 * writeToParcel lets it pass between Android components. The check flag is the only field with a
 * setter and is changed through setCheck.
 */
package com.dalberex.maldives.pojo.attendance.getschoolattendance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student of the class; check is true when marked present, and is sent back with the list.
 */
public class StudentList implements Parcelable {

    @SerializedName("admission_no")
    @Expose
    private String admissionNo;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("class_roll_no")
    @Expose
    private String classRollNo;
    /**
     * A primitive boolean, so a reply without the check key parses as false.
     */
    @SerializedName("check")
    @Expose
    private boolean check;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * one side only shifts, and so corrupts, every value after it.
     */
    protected StudentList(Parcel in) {
        admissionNo = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        classRollNo = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        check = in.readByte() != 0;
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild instances, so it must stay public
     * static final. newArray only allocates and leaves the slots null.
     */
    public static final Creator<StudentList> CREATOR = new Creator<StudentList>() {
        @Override
        public StudentList createFromParcel(Parcel in) {
            return new StudentList(in);
        }

        @Override
        public StudentList[] newArray(int size) {
            return new StudentList[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getClassRollNo() {
        return classRollNo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(admissionNo);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(classRollNo);
        // The byte comes last, matching the read in the constructor.
        dest.writeByte((byte) (check ? 1 : 0));
    }
}
