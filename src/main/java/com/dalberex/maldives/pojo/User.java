/*
 * A mutable model of the account. Gson fills it from the login reply by key, and every field also
 * has a setter, so other code can build or change one by hand. The setters store whatever they
 * get, including null, with no checks.
 */
package com.dalberex.maldives.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as auth.php sends it and as DBHelper stores it.
 */
public class User {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * gid is a primitive int, unlike the other fields, which are strings. A reply without the key
     * leaves it 0 rather than null, so 0 and "missing" look the same. A value that is not a number
     * makes Gson fail the whole parse.
     */
    @SerializedName("gid")
    @Expose
    private int gid;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("branch_id")
    @Expose
    private String branchId;
    /**
     * The year is kept as the server's text, not parsed into a number or date.
     */
    @SerializedName("cyear")
    @Expose
    private String cyear;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("org_id")
    @Expose
    private String orgId;
    @SerializedName("org_type")
    @Expose
    private String orgType;
    /**
     * The JSON key is dbname and comes from the annotation, so the Java field can be renamed
     * without changing what is read or written.
     */
    @SerializedName("dbname")
    @Expose
    private String dbName;
    /**
     * Held as a string rather than a boolean, so any text the server sends is kept unchanged;
     * callers must compare it as text.
     */
    @SerializedName("force_password")
    @Expose
    private String forcePassword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getCyear() {
        return cyear;
    }

    public void setCyear(String cyear) {
        this.cyear = cyear;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getForcePassword() {
        return forcePassword;
    }

    public void setForcePassword(String forcePassword) {
        this.forcePassword = forcePassword;
    }
}
