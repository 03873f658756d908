package com.dalberex.service;

public interface DownloadService {

    /**
     * Token comes first here, but last in DownloadPresenter.downloadCall.
     */
    void downloadCall(String token, String link, String fileName, String folderName);
}
