/*
 * downloadCall tells the presenter to prepare, then fetches the url through downloadHomework for
 * every kind of file. When a body arrives, folder picks the directory from the tag and writeFile
 * creates it if needed and copies the bytes before success is reported. An IOException while
 * writing and a failed call both become onDownloadFailure(500, ...); a missing body becomes
 * onLogFailedMessage with the HTTP message.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.FilePath;
import com.dalberex.presentor.DownloadPresenter;
import com.dalberex.service.DownloadService;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a file (homework or circular attachment, paid invoice, gallery image or video), writes
 * it into the download folder that the tag names and reports (true, fileName, tag) to the
 * DownloadPresenter.
 */
public class DownloadServiceImpl implements DownloadService {

    // The values of R.string.tag_circular_detail, tag_paid, tag_gallery_images and tag_videos;
    // any other tag (tag_homework) goes to the homework folder.
    private static final String TAG_CIRCULAR = "circular_detail";
    private static final String TAG_INVOICE = "paid";
    private static final String TAG_IMAGES = "gallery_images";
    private static final String TAG_VIDEOS = "videos";

    /**
     * Receives every outcome; it is fixed at construction and never checked for null.
     */
    private DownloadPresenter downloadPresenter;

    public DownloadServiceImpl(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    @Override
    public void downloadCall(final String url, final String tag, final String fileName, String baseUrl) {
        downloadPresenter.onPrepareCall();
        ApiInterface apiInterface = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);
        // One endpoint serves every tag; only the destination folder depends on the tag.
        Call<ResponseBody> call = apiInterface.downloadHomework(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // The write runs inside the Retrofit callback, which on Android is
                        // delivered on the main thread, so the whole file is copied there before
                        // success is reported.
                        writeFile(response.body(), new File(folder(tag)), fileName);
                        // Success is reported only after the copy returns without an exception;
                        // the flag passed is always true here.
                        downloadPresenter.onDownloadSuccess(true, fileName, tag);
                    } catch (IOException e) {
                        Log.d("FAILURE....", e.toString());
                        downloadPresenter.onDownloadFailure(500, "Oops! Something went wrong. Please try again");
                    }
                } else {
                    // Retrofit gives a null body for non-2xx replies, so the HTTP reason phrase is
                    // reported and nothing is written.
                    downloadPresenter.onLogFailedMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                downloadPresenter.onDownloadFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }

    /**
     * Calls equals on the constant, so a null tag falls through to the homework folder. For
     * example, "videos" gives PATH_VIDEOS_DIRECTORY, while "homework" or null gives
     * PATH_HOMEWORK_DIRECTORY.
     */
    private static String folder(String tag) {
        if (TAG_CIRCULAR.equals(tag)) {
            return Constant.PATH_CIRCULAR_DIRECTORY;
        } else if (TAG_INVOICE.equals(tag)) {
            return Constant.PATH_INVOICE_DIRECTORY;
        } else if (TAG_IMAGES.equals(tag)) {
            return Constant.PATH_IMAGES_DIRECTORY;
        } else if (TAG_VIDEOS.equals(tag)) {
            return Constant.PATH_VIDEOS_DIRECTORY;
        }
        return Constant.PATH_HOMEWORK_DIRECTORY;
    }

    private static void writeFile(ResponseBody body, File folder, String fileName) throws IOException {
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists, which would otherwise be taken as failure.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        // The file name is used as the caller gave it, and the presenter later receives the same
        // name.
        FilePath.copy(body.byteStream(), new File(folder, fileName));
    }
}
