/*
 * Gson reads success, error_msg and the salary_structure array into these fields. Each element
 * becomes a SalaryHead whose name and amount are both strings.
 */
package com.dalberex.maldives.pojo.hrteacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of teacherSalaryStructure.php: the teacher's salary heads.
 */
public class HRSryStrctureTeacherEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    /**
     * This is null when the reply has no salary_structure key.
     */
    @SerializedName("salary_structure")
    @Expose
    private List<SalaryHead> salaryStructure = null;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<SalaryHead> getSalaryStructure() {
        return salaryStructure;
    }
}
