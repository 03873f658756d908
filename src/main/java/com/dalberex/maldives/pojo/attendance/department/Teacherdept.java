/*
 * Holds a department's id and name as Gson reads them. Only the name can be changed after parsing,
 * so deptId never changes from what was sent.
 */
package com.dalberex.maldives.pojo.attendance.department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One department of a college class.
 */
public class Teacherdept {

    @SerializedName("dept_id")
    @Expose
    private String deptId;
    @SerializedName("dept_name")
    @Expose
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Relabels the entry in place.
     */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
