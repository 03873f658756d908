/*
 * Gathers the form data for a transfer certificate request into one flat object that Gson writes
 * as JSON, each field under the key given in its @SerializedName. Every field is a String with a
 * plain getter and setter. Nothing is validated, trimmed or derived, so whatever a caller sets is
 * what gets sent. Unlike the timetable models it does not implement Parcelable.
 */
package com.dalberex.maldives.pojo.transfercertificate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reads and writes the fields directly by reflection, not through these accessors, so logic
 * added to a getter or setter does not change the JSON.
 */
public class TransferCertiRequest {
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("dbname")
    @Expose
    private String dbname;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * Kept as text. No date format is parsed or checked here, so the caller must build the string
     * in the form the receiver reads.
     */
    @SerializedName("tc_date")
    @Expose
    private String tcDate;
    @SerializedName("fees_pay_types")
    @Expose
    private String feesPayTypes;
    /**
     * This and the feedback fields down to cashier_services_feedback each hold one free String. An
     * unset field stays null, and Gson by default leaves null fields out of the output, so the
     * receiver sees the key missing rather than empty.
     */
    @SerializedName("great_experience_feedback")
    @Expose
    private String greatExperienceFeedback;
    @SerializedName("playschool_level_feedback")
    @Expose
    private String playschoolLevelFeedback;
    @SerializedName("nursery_level_feedback")
    @Expose
    private String nurseryLevelFeedback;
    @SerializedName("jkg_level_feedback")
    @Expose
    private String jkgLevelFeedback;
    @SerializedName("skg_level_feedback")
    @Expose
    private String skgLevelFeedback;
    @SerializedName("admission_front_office_services_feedback")
    @Expose
    private String admissionFrontOfficeServicesFeedback;
    @SerializedName("cashier_services_feedback")
    @Expose
    private String cashierServicesFeedback;
    /**
     * Free text. Gson escapes quotes and line breaks when writing it, so the caller passes the raw
     * text.
     */
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("reason_for_leaving")
    @Expose
    private String reasonForLeaving;
    /**
     * A String keeps leading zeros and long digit runs intact. For example "0012345" is sent as
     * is, where an int would drop the zeros and a very long number would overflow.
     */
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("account_holder_name")
    @Expose
    private String accountHolderName;
    @SerializedName("relatioship_to_student")
    @Expose
    private String relatioshipToStudent;
    /**
     * Also a String, so a leading "+" or zero survives serialization.
     */
    @SerializedName("contact_no")
    @Expose
    private String contactNo;
    @SerializedName("guardian_permanent_address")
    @Expose
    private String guardianPermanentAddress;
    /**
     * Only the path text is serialized, not the image content it points to. The same holds for
     * id_passport_image_path.
     */
    @SerializedName("guardian_signature_image_path")
    @Expose
    private String guardianSignatureImagePath;
    @SerializedName("guardian_name")
    @Expose
    private String guardianName;
    @SerializedName("id_passport_image_path")
    @Expose
    private String idPassportImagePath;
    /**
     * Filled by the caller like every other field. Nothing in this class stamps the current time
     * here or in updated_date.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    /**
     * Held as a String, not a number or boolean, so Gson writes it quoted: a value set to "1" goes
     * out as "1", not 1.
     */
    @SerializedName("flagbit")
    @Expose
    private String flagbit;
    /**
     * Same as flagbit: whatever string is set is sent, with no check against a fixed set of
     * values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * 
     * @return
     *     The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * 
     * @param tag
     *     The tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 
     * @return
     *     The dbname
     */
    public String getDbname() {
        return dbname;
    }

    /**
     * 
     * @param dbname
     *     The dbname
     */
    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    /**
     * 
     * @return
     *     The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 
     * @param userName
     *     The userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 
     * @return
     *     The tcDate
     */
    public String getTcDate() {
        return tcDate;
    }

    /**
     * 
     * @param tcDate
     *     The tc_date
     */
    public void setTcDate(String tcDate) {
        // Stores the reference with no copy or check. Passing null clears the value, so by default
        // its key drops from the JSON.
        this.tcDate = tcDate;
    }

    /**
     * 
     * @return
     *     The feesPayTypes
     */
    public String getFeesPayTypes() {
        return feesPayTypes;
    }

    /**
     * 
     * @param feesPayTypes
     *     The fees_pay_types
     */
    public void setFeesPayTypes(String feesPayTypes) {
        this.feesPayTypes = feesPayTypes;
    }

    /**
     * 
     * @return
     *     The greatExperienceFeedback
     */
    public String getGreatExperienceFeedback() {
        return greatExperienceFeedback;
    }

    /**
     * 
     * @param greatExperienceFeedback
     *     The great_experience_feedback
     */
    public void setGreatExperienceFeedback(String greatExperienceFeedback) {
        this.greatExperienceFeedback = greatExperienceFeedback;
    }

    /**
     * 
     * @return
     *     The playschoolLevelFeedback
     */
    public String getPlayschoolLevelFeedback() {
        return playschoolLevelFeedback;
    }

    /**
     * 
     * @param playschoolLevelFeedback
     *     The playschool_level_feedback
     */
    public void setPlayschoolLevelFeedback(String playschoolLevelFeedback) {
        this.playschoolLevelFeedback = playschoolLevelFeedback;
    }

    /**
     * 
     * @return
     *     The nurseryLevelFeedback
     */
    public String getNurseryLevelFeedback() {
        return nurseryLevelFeedback;
    }

    /**
     * 
     * @param nurseryLevelFeedback
     *     The nursery_level_feedback
     */
    public void setNurseryLevelFeedback(String nurseryLevelFeedback) {
        this.nurseryLevelFeedback = nurseryLevelFeedback;
    }

    /**
     * 
     * @return
     *     The jkgLevelFeedback
     */
    public String getJkgLevelFeedback() {
        return jkgLevelFeedback;
    }

    /**
     * 
     * @param jkgLevelFeedback
     *     The jkg_level_feedback
     */
    public void setJkgLevelFeedback(String jkgLevelFeedback) {
        this.jkgLevelFeedback = jkgLevelFeedback;
    }

    /**
     * 
     * @return
     *     The skgLevelFeedback
     */
    public String getSkgLevelFeedback() {
        return skgLevelFeedback;
    }

    /**
     * 
     * @param skgLevelFeedback
     *     The skg_level_feedback
     */
    public void setSkgLevelFeedback(String skgLevelFeedback) {
        this.skgLevelFeedback = skgLevelFeedback;
    }

    /**
     * 
     * @return
     *     The admissionFrontOfficeServicesFeedback
     */
    public String getAdmissionFrontOfficeServicesFeedback() {
        return admissionFrontOfficeServicesFeedback;
    }

    /**
     * 
     * @param admissionFrontOfficeServicesFeedback
     *     The admission_front_office_services_feedback
     */
    public void setAdmissionFrontOfficeServicesFeedback(String admissionFrontOfficeServicesFeedback) {
        this.admissionFrontOfficeServicesFeedback = admissionFrontOfficeServicesFeedback;
    }

    /**
     * 
     * @return
     *     The cashierServicesFeedback
     */
    public String getCashierServicesFeedback() {
        return cashierServicesFeedback;
    }

    /**
     * 
     * @param cashierServicesFeedback
     *     The cashier_services_feedback
     */
    public void setCashierServicesFeedback(String cashierServicesFeedback) {
        this.cashierServicesFeedback = cashierServicesFeedback;
    }

    /**
     * 
     * @return
     *     The comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * 
     * @param comment
     *     The comment
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 
     * @return
     *     The reasonForLeaving
     */
    public String getReasonForLeaving() {
        return reasonForLeaving;
    }

    /**
     * 
     * @param reasonForLeaving
     *     The reason_for_leaving
     */
    public void setReasonForLeaving(String reasonForLeaving) {
        this.reasonForLeaving = reasonForLeaving;
    }

    /**
     * 
     * @return
     *     The accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * 
     * @param accountNumber
     *     The account_number
     */
    public void setAccountNumber(String accountNumber) {
        // No masking or length check happens here. The number goes into the request exactly as
        // given.
        this.accountNumber = accountNumber;
    }

    /**
     * 
     * @return
     *     The bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * 
     * @param bankName
     *     The bank_name
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * 
     * @return
     *     The accountHolderName
     */
    public String getAccountHolderName() {
        return accountHolderName;
    }

    /**
     * 
     * @param accountHolderName
     *     The account_holder_name
     */
    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    /**
     * 
     * @return
     *     The relatioshipToStudent
     */
    public String getRelatioshipToStudent() {
        return relatioshipToStudent;
    }

    /**
     * 
     * @param relatioshipToStudent
     *     The relatioship_to_student
     */
    public void setRelatioshipToStudent(String relatioshipToStudent) {
        this.relatioshipToStudent = relatioshipToStudent;
    }

    /**
     * 
     * @return
     *     The contactNo
     */
    public String getContactNo() {
        return contactNo;
    }

    /**
     * 
     * @param contactNo
     *     The contact_no
     */
    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * 
     * @return
     *     The guardianPermanentAddress
     */
    public String getGuardianPermanentAddress() {
        return guardianPermanentAddress;
    }

    /**
     * 
     * @param guardianPermanentAddress
     *     The guardian_permanent_address
     */
    public void setGuardianPermanentAddress(String guardianPermanentAddress) {
        this.guardianPermanentAddress = guardianPermanentAddress;
    }

    /**
     * 
     * @return
     *     The guardianSignatureImagePath
     */
    public String getGuardianSignatureImagePath() {
        return guardianSignatureImagePath;
    }

    /**
     * 
     * @param guardianSignatureImagePath
     *     The guardian_signature_image_path
     */
    public void setGuardianSignatureImagePath(String guardianSignatureImagePath) {
        this.guardianSignatureImagePath = guardianSignatureImagePath;
    }

    /**
     * 
     * @return
     *     The guardianName
     */
    public String getGuardianName() {
        return guardianName;
    }

    /**
     * 
     * @param guardianName
     *     The guardian_name
     */
    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    /**
     * 
     * @return
     *     The idPassportImagePath
     */
    public String getIdPassportImagePath() {
        return idPassportImagePath;
    }

    /**
     * 
     * @param idPassportImagePath
     *     The id_passport_image_path
     */
    public void setIdPassportImagePath(String idPassportImagePath) {
        // Stores only the path string. The caller is responsible for whatever file it names.
        this.idPassportImagePath = idPassportImagePath;
    }

    /**
     * 
     * @return
     *     The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * 
     * @param createdDate
     *     The created_date
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * 
     * @return
     *     The updatedDate
     */
    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * 
     * @param updatedDate
     *     The updated_date
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * 
     * @return
     *     The flagbit
     */
    public String getFlagbit() {
        return flagbit;
    }

    /**
     * 
     * @param flagbit
     *     The flagbit
     */
    public void setFlagbit(String flagbit) {
        this.flagbit = flagbit;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        // Null until setStatus is called, because neither the implicit constructor nor any
        // initializer sets a field.
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        // Overwrites any earlier value. Calling it again before serialization means only the last
        // value is sent.
        this.status = status;
    }

}
