/*
 * Links the PIN screen to GeneratePinServiceImpl. generatePinCall builds a new service around this
 * presenter and sends the request, which lets the service answer through onGeneratePinSuccess,
 * onGeneratePinFailure or onLogFailedMessage. Success and failure hide the progress indicator
 * first, then hand the response or message to the view.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;
import com.dalberex.maldives.presentor.GeneratePinPresentor;
import com.dalberex.maldives.serviceimpl.activity.GeneratePinServiceImpl;
import com.dalberex.maldives.view.GeneratePinView;

/**
 * Implements the PIN presenter contract for GeneratePinView. The user name and PIN are
 * forwarded to the service as given.
 */
public class GeneratePinPresenterImpl implements GeneratePinPresentor {

    /**
     * Target view; the progress, success and failure paths skip it when null.
     */
    private GeneratePinView generatePinView;

    public GeneratePinPresenterImpl(GeneratePinView generatePinView) {
        this.generatePinView = generatePinView;
    }

    @Override
    public void onPrepareCall() {
        if (generatePinView != null) {
            generatePinView.showProgress();
        }
    }

    public void generatePinCall(String tag, String dbName, String userName, String pin,
                                String serverUrl){
        // A fresh service per request; this presenter keeps no reference to it.
        GeneratePinServiceImpl generatePinService = new GeneratePinServiceImpl(this);
        generatePinService.generatePin(tag,dbName,userName,pin,serverUrl);
    }

    @Override
    public void onGeneratePinSuccess(GeneratePinResponse entity) {
        if (generatePinView != null) {
            generatePinView.hideProgress();
            generatePinView.onGeneratePinSuccess(entity);
        }
    }

    @Override
    public void onGeneratePinFailure(int errorCode, String message) {
        if (generatePinView != null) {
            generatePinView.hideProgress();
            generatePinView.onServiceError(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        generatePinView.onFailedMessage(message);
    }
}
