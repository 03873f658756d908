/*
 * PIN generation callbacks: a GeneratePinResponse on success, a failure message, or a service
 * error, with progress hooks from CommonView.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;

public interface GeneratePinView extends CommonView {
    void onGeneratePinSuccess(GeneratePinResponse model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
