/*
 * Gson maps fourteen top-level keys onto flat fields: success and error_msg, then the names, the
 * course, section and batch names, dob, pic_id, mobile, email, address, groupname and emp_id.
 * Every field except success is a String. Any key the reply omits leaves its field null, so a
 * screen that fills every field must handle null.
 */
package com.dalberex.maldives.pojo.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of profile.php: the user's (or a parent's chosen child's) details; success is 1 when found.
 */
public class ProfileEntity {

    /**
     * This is an Integer rather than an int, so it is null if the key is missing; unbox it only
     * after a null check.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("section_name")
    @Expose
    private String sectionName;
    @SerializedName("batch_name")
    @Expose
    private String batchName;
    /**
     * dob stays as the server's text and is never parsed into a date here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("pic_id")
    @Expose
    private String picId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("groupname")
    @Expose
    private String groupname;
    /**
     * Like the other fields, this is read only when the reply carries the key and otherwise stays
     * null.
     */
    @SerializedName("emp_id")
    @Expose
    private String empId;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getDob() {
        return dob;
    }

    public String getPicId() {
        return picId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getEmpId() {
        return empId;
    }
}
