/*
 * Declares the single operation that sends a transfer certificate application. It takes the
 * request tag, database name, user name, server URL and each form field as plain Strings.
 */
package com.dalberex.maldives.service;

public interface TransferCertiService {
    /**
     * TransferCertiPresenterImpl passes its arguments to TransferCertiServiceImpl in these same
     * positions.
     */
    void generateTransferCerti(String tag, String dbname, String userName, String url, String tcDate, String feesPayTypes, String accountNo, String bankName, String accountHolderName, String relationToStudent, String contactNo, String guardianName, String guardianPermanentAddress, String greatExperienceFeedback, String playschoolLevelFeedback, String nurseryLevelFeedback, String jkgLevelFeedback, String skgLevelFeedback, String admissionFrontOfficeServicesFeedback, String cashierServicesFeedback, String encodedIdPassportPhoto, String encodedGuardianSignature, String comment, String reasonForLeaving, String createdDate, String updatedDate, String flagbit, String status);
}
