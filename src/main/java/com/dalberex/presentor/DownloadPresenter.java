package com.dalberex.presentor;

public interface DownloadPresenter {

    /**
     * DownloadService.downloadCall takes the same four arguments in this order.
     */
    void downloadCall(String url, String tag, String fileName, String baseUrl);

    void onDownloadSuccess(boolean success, String fileName, String tag);

    void onDownloadFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
