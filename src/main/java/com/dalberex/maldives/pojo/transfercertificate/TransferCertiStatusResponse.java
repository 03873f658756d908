/*
 * Gson copies each JSON key named in @SerializedName into its field, and the getters only read
 * them back; there are no setters, so only deserialization fills an instance. Every field is a
 * String, and any key missing from the reply leaves its field null.
 */
package com.dalberex.maldives.pojo.transfercertificate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the user's transfer certificate applications, as userGeneratePin.php lists them.
 */
public class TransferCertiStatusResponse {

    /**
     * Held as a String, unlike the Integer success of the transport replies, so any check against
     * 1 has to compare text, e.g. "1".equals(getSuccess()).
     */
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("school_admission_no")
    @Expose
    private String schoolAdmissionNo;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("batch_name")
    @Expose
    private String batchName;
    @SerializedName("tc_date")
    @Expose
    private String tcDate;
    @SerializedName("fees_pay_types_message")
    @Expose
    private String feesPayTypesMessage;
    /**
     * flagbit and flagbitmessage are stored as they arrive; this class gives them no meaning of
     * its own.
     */
    @SerializedName("flagbit")
    @Expose
    private String flagbit;
    @SerializedName("flagbitmessage")
    @Expose
    private String flagbitmessage;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getSuccess() {
        return success;
    }

    public String getSchoolAdmissionNo() {
        return schoolAdmissionNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getTcDate() {
        return tcDate;
    }

    public String getFeesPayTypesMessage() {
        return feesPayTypesMessage;
    }

    public String getFlagbit() {
        return flagbit;
    }

    public String getFlagbitmessage() {
        return flagbitmessage;
    }

    public String getRemarks() {
        return remarks;
    }
}
