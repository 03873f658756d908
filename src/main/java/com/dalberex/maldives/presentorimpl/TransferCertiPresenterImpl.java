/*
 * Sits between TransferCertiView and TransferCertiServiceImpl. onPrepareCall shows the progress
 * indicator, and generateTransferCall hands all form values to a new service. The service then
 * calls back the success or failure method, which hides the progress indicator and forwards the
 * result to the view. The view is fixed at construction, and each callback except
 * onLogFailedMessage first checks it for null.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;
import com.dalberex.maldives.presentor.TransferCertiPresenter;
import com.dalberex.maldives.serviceimpl.activity.TransferCertiServiceImpl;
import com.dalberex.maldives.view.TransferCertiView;

/**
 * Implements the transfer certificate presenter contract for TransferCertiView.
 */
public class TransferCertiPresenterImpl implements TransferCertiPresenter {

    private TransferCertiView transferCertiView;

    public TransferCertiPresenterImpl(TransferCertiView transferCertiView) {
        this.transferCertiView = transferCertiView;
    }

    @Override
    public void onPrepareCall() {
        if (transferCertiView != null) {
            transferCertiView.showProgress();
        }
    }

    @Override
    public void generateTransferCall(String tag, String dbname, String userName, String url, String tcDate, String feesPayTypes, String accountNo, String bankName, String accountHolderName, String relationToStudent, String contactNo, String guardianName, String guardianPermanentAddress, String greatExperienceFeedback, String playschoolLevelFeedback, String nurseryLevelFeedback, String jkgLevelFeedback, String skgLevelFeedback, String admissionFrontOfficeServicesFeedback, String cashierServicesFeedback, String encodedIdPassportPhoto, String encodedGuardianSignature, String comment, String reasonForLeaving, String createdDate, String updatedDate, String flagbit, String status) {
        // A new service is built for each submission, with this presenter as its callback target,
        // so no request state carries over between calls.
        TransferCertiServiceImpl transferCertiService = new TransferCertiServiceImpl(this);
        // Arguments go through in the exact positions received; since all are Strings, a swapped
        // pair would still compile.
        transferCertiService.generateTransferCerti(tag, dbname, userName, url, tcDate, feesPayTypes, accountNo, bankName, accountHolderName, relationToStudent, contactNo, guardianName, guardianPermanentAddress, greatExperienceFeedback, playschoolLevelFeedback, nurseryLevelFeedback, jkgLevelFeedback, skgLevelFeedback, admissionFrontOfficeServicesFeedback, cashierServicesFeedback, encodedIdPassportPhoto, encodedGuardianSignature, comment, reasonForLeaving, createdDate, updatedDate, flagbit, status);
    }

    @Override
    public void onGenerateTransferSuccess(GeneratePinResponse entity) {
        if (transferCertiView != null) {
            transferCertiView.hideProgress();
            // The reply object is handed to the view's onGeneratePinSuccess unchanged, only after
            // the progress indicator is hidden.
            transferCertiView.onGeneratePinSuccess(entity);
        }
    }

    @Override
    public void onGenerateTransferFailure(int errorCode, String message) {
        if (transferCertiView != null) {
            transferCertiView.hideProgress();
            // Only the message reaches the view; errorCode stops here.
            transferCertiView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        // Goes straight to the view without a null check and does not call hideProgress, so the
        // view must still be set when the service reports this.
        transferCertiView.onFailedMessage(message);
    }
}
