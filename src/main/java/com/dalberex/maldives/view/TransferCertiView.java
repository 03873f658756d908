/*
 * Callbacks for TransferCertiView implementers; success carries a GeneratePinResponse, the same
 * type GeneratePinView uses, plus failure and service error.
 */
package com.dalberex.maldives.view;

import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;

public interface TransferCertiView extends CommonView {
    void onGeneratePinSuccess(GeneratePinResponse model);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
