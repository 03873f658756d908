/*
 * Links a download screen to DownloadServiceImpl. downloadCall passes the download details to a
 * new service built around this presenter, which lets the service answer through onDownloadSuccess
 * or onDownloadFailure. On success the file name and tag reach the view, so the view can tell
 * which download finished.
 */
package com.dalberex.maldives.presentorimpl;

import com.dalberex.maldives.serviceimpl.activity.DownloadServiceImpl;
import com.dalberex.maldives.view.DownloadView;
import com.dalberex.presentor.DownloadPresenter;

/**
 * Presenter for file downloads. The tag and file name go to the service along with the file's URL
 * and the base URL.
 */
public class DownloadPresenterImpl implements DownloadPresenter {

    /**
     * Target view; only onPrepareCall and onDownloadFailure check it for null.
     */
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
    public void downloadCall(String url, String tag, String fileName,String baseUrl) {
        // Arguments keep the same order as this method's parameters: url, tag, fileName, baseUrl.
        DownloadServiceImpl downloadService = new DownloadServiceImpl(this);
        downloadService.downloadCall(url, tag, fileName,baseUrl);
    }

    @Override
    public void onDownloadSuccess(boolean success,String fileName,String tag) {
        downloadView.hideProgress();
        downloadView.onDownloadSuccess(success,fileName,tag);
    }

    @Override
    public void onDownloadFailure(int errorCode, String message) {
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
