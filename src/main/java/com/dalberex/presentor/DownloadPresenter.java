package com.dalberex.presentor;

public interface DownloadPresenter {

    /**
     * Token is last here but first in DownloadService.downloadCall; map arguments by name.
     */
    void downloadCall(String link, String fileName, String folderName, String token);

    void onDownloadSuccess(boolean success, String destFile, String itemName);

    void onDownloadFailure(int code, String message);

    void onLogFailedMessage(String logMessage);

    void onPrepareCall();

}
