package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.serviceimpl.activity.DownloadServiceImpl;
import com.dalberex.maldives.view.DownloadView;
import com.dalberex.presentor.DownloadPresenter;

/**
 * Presenter for file downloads. The path and file name go to the service along with the URL and
 * API key.
 */
public class DownloadPresenterImpl implements DownloadPresenter {

    private DownloadView downloadView;

    public DownloadPresenterImpl(DownloadView downloadView) {
        this.downloadView = downloadView;
    }

    @Override
    public void onPrepareCall() {
        if (downloadView != null) {
            downloadView.showProgress();
        }
    }

    @Override
    public void downloadCall(String downloadUrl, String path, String fileName,String apikey) {
        DownloadServiceImpl downloadService = new DownloadServiceImpl(this);
        downloadService.downloadCall(downloadUrl, path, fileName,apikey);
    }

    @Override
    public void onDownloadSuccess(boolean newFile,String apikey,String urL) {
        downloadView.hideProgress();
        downloadView.onDownloadSuccess(newFile,apikey,urL);
    }

    @Override
    public void onDownloadFailure(int errorCode, String message) {
        // Failures go to onFailedMessage rather than onServiceError, unlike most presenters here.
        if (downloadView != null) {
            downloadView.hideProgress();
            downloadView.onFailedMessage(message);
        }
    }

    @Override
    public void onLogFailedMessage(String message) {
        downloadView.onFailedMessage(message);
    }
}
