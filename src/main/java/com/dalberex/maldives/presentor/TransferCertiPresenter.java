/*
 * The screen calls onPrepareCall, then generateTransferCall with every form value as a String,
 * including the photo and signature already encoded as text. The service reports back through the
 * success, failure or log-message callback.
 */
package com.dalberex.maldives.presentor;

import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;

/**
 * Contract between the transfer certificate screen and its service: one call sends the
 * application, and three callbacks report the result back.
 */
public interface TransferCertiPresenter {

    void onPrepareCall();

    /**
     * Every value is a positional String. Moving or adding a parameter compiles without complaint
     * even if a caller still passes the old order, so values would land in the wrong fields.
     */
    void generateTransferCall(String tag, String dbname, String userName, String url, String tcDate, String feesPayTypes, String accountNo, String bankName, String accountHolderName, String relationToStudent, String contactNo, String guardianName, String guardianPermanentAddress, String greatExperienceFeedback, String playschoolLevelFeedback, String nurseryLevelFeedback, String jkgLevelFeedback, String skgLevelFeedback, String admissionFrontOfficeServicesFeedback, String cashierServicesFeedback, String encodedIdPassportPhoto, String encodedGuardianSignature, String comment, String reasonForLeaving, String createdDate, String updatedDate, String flagbit, String status);

    void onGenerateTransferSuccess(GeneratePinResponse entity);

    void onGenerateTransferFailure(int errorCode, String message);

    void onLogFailedMessage(String message);

}
