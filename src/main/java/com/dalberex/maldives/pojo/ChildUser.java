/*
 * Gson fills these fields from the login reply by matching each JSON key. The getters return null
 * for any key the reply lacks.
 */
package com.dalberex.maldives.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One child of a parent, from auth.php.
 */
public class ChildUser {

    @SerializedName("admission_no")
    @Expose
    private String admissionNo;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("branch_id")
    @Expose
    private String branchId;
    /**
     * Kept exactly as sent; nothing here checks or parses it.
     */
    @SerializedName("opyear")
    @Expose
    private String opyear;

    public String getAdmissionNo() {
        return admissionNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getOpyear() {
        return opyear;
    }
}
