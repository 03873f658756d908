package com.dalberex.service;

public interface DownloadService {

    /**
     * Same four arguments and order as DownloadPresenter.downloadCall.
     */
    void downloadCall(String url, String tag, String fileName, String baseUrl);
}
