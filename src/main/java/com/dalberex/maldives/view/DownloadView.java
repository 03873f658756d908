/*
 * Download callbacks: a success flag with file name and tag, a failure message, or a service
 * error.
 */
package com.dalberex.maldives.view;

public interface DownloadView extends CommonView {
    void onDownloadSuccess(boolean success, String fileName, String tag);
    void onFailedMessage(String message);
    void onServiceError(String error);
}
