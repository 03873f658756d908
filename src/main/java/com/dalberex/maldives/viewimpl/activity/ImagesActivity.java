/*
 * Shows a grid of either image or video URLs passed in the launching intent, and turns taps in
 * that grid into a slideshow, a download or playback in another app. onCreate reads the base URL
 * and two download tags from string resources. It then uses the "img" extra to choose ImageAdapter
 * or VideosAdapter, passing the activity itself as the adapter's listeners. Each download tap
 * builds a DownloadPresenterImpl with this activity as its DownloadView and hands it one of the
 * two tags. The presenter reports back through showProgress, hideProgress, onDownloadSuccess,
 * onFailedMessage and onServiceError. The tag it returns decides which directory is handed to the
 * media scanner.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.gallery.ImagesEntity;
import com.dalberex.maldives.presentorimpl.DownloadPresenterImpl;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.DownloadView;
import com.dalberex.maldives.viewimpl.adapter.ImageAdapter;
import com.dalberex.maldives.viewimpl.adapter.VideosAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.maldives.viewimpl.fragment.SlideshowDialogFragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class ImagesActivity extends AppCompatActivity implements ImageAdapter.OnImageClickListener, ImageAdapter.OnDownloadImgClickListener, DownloadView, VideosAdapter.OnDownloadVidClickListener, VideosAdapter.OnVidPlayListener {

    /**
     * Raw resource ids that loadSSLCertificates parses as X.509; each id added here yields at most
     * one entry in certificates.
     */
    private static final int[] CERTIFICATES = {R.raw.star_dalberex_net};
    private static final String TAG = "ImagesActivity";
    @BindView(R.id.imagesGridView)
    GridView mImagesGridView;
    @BindView(R.id.relImg)
    RelativeLayout relImg;
    String tagGalleryImages;
    String baseUrl;
    String tagVideos;
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Filled during onCreate by loadSSLCertificates, and only with resources that parse as an
     * X509Certificate.
     */
    private ArrayList<SslCertificate> certificates = new ArrayList<SslCertificate>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.images);

        // Runs before the views are bound; every failure inside is only logged, so the activity
        // still starts without certificates.
        loadSSLCertificates();

        Resources resources = getResources();
        // These tags must be set before any download starts, because onDownloadSuccess compares
        // the returned tag against them.
        tagGalleryImages = String.format(resources.getString(R.string.tag_gallery_images));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagVideos = String.format(resources.getString(R.string.tag_videos));

        // Must come before setGalleryImages or setGalleryVideos, which use mImagesGridView and
        // relImg.
        ButterKnife.bind(this);

        progressDialogFragment = new ProgressDialogFragment();

        // The caller must supply extras holding the "images" parcelable and the "img" string; a
        // missing "img" throws NullPointerException at equalsIgnoreCase.
        ImagesEntity imagesEntity = getIntent().getExtras().getParcelable("images");

        String galleryType = getIntent().getStringExtra("img");
        // Matching ignores case, so "Images" also selects the image grid; a value other than
        // images or videos leaves the grid empty with no message.
        if (galleryType.equalsIgnoreCase("images")) {
            setGalleryImages(imagesEntity);
        } else if (galleryType.equalsIgnoreCase("videos")) {
            setGalleryVideos(imagesEntity);
        }
    }

    /**
     * One X.509 factory parses every resource in CERTIFICATES. A bad certificate is logged and
     * skipped, so later ids are still read; if the factory itself can't be created, the outer
     * catch leaves the list empty.
     */
    private void loadSSLCertificates() {
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X.509");

            for (int certRawResId : CERTIFICATES) {
                // Load the certificate file from a raw resource
                InputStream caInput = getResources().openRawResource(certRawResId);
                BufferedInputStream bis = new BufferedInputStream(caInput);

                try {
                    Certificate cert = cf.generateCertificate(bis);

                    if (cert instanceof X509Certificate) {
                        SslCertificate sslCertificate = new SslCertificate((X509Certificate) cert);
                        certificates.add(sslCertificate);
                    } else {
                        Log.w(TAG, "Wrong Certificate format: " + certRawResId);
                    }
                } catch (CertificateException e) {
                    Log.w(TAG, "Cannot read certificate: " + certRawResId);
                } finally {
                    // Placed in finally so the streams close whether parsing succeeded, failed or
                    // yielded a non-X.509 certificate.
                    try {
                        bis.close();
                        caInput.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }
        } catch (CertificateException e) {
            e.printStackTrace();
        }
    }


    /**
     * A null gallery or video list throws; an empty list shows a Snackbar and leaves the grid
     * without an adapter.
     */
    private void setGalleryVideos(ImagesEntity imagesEntity) {
        List<String> list = imagesEntity.getGallery().getVideos();
        if (list.size() > 0) {
            // The activity fills every listener slot, so download and play taps come back to
            // onDownloadVidClick and onVidPlay.
            VideosAdapter videosAdapter = new VideosAdapter(list, ImagesActivity.this, ImagesActivity.this, ImagesActivity.this);
            mImagesGridView.setAdapter(videosAdapter);
        } else {
            Snackbar.make(relImg, "No videos found.", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as setGalleryVideos but with the image list; taps return to onImageClick and
     * onDownloadImgClick.
     */
    private void setGalleryImages(ImagesEntity imagesEntity) {
        List<String> list = imagesEntity.getGallery().getImages();
        if (list.size() > 0) {
            ImageAdapter imageAdapter = new ImageAdapter(list, ImagesActivity.this, ImagesActivity.this, ImagesActivity.this);
            mImagesGridView.setAdapter(imageAdapter);
        } else {
            Snackbar.make(relImg, "No images found.", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The action bar's up arrow behaves exactly like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDownloadImgClick(String url, String fileName) {
        downloadImage(url, fileName);
    }

    @Override
    public void onDownloadSuccess(boolean success, String fileName, String tag) {

        // The tag is compared ignoring case against the resource strings; a tag matching neither
        // one triggers no scan and no Snackbar.
        if (tag.equalsIgnoreCase(tagGalleryImages)) {
            // Registers the saved file with the media store so gallery apps list it. The path is
            // PATH_IMAGES_DIRECTORY plus fileName, so the download must have been written there
            // under that same name.
            MediaScannerConnection.scanFile(this,
                    new String[]{
                            new File(Constant.PATH_IMAGES_DIRECTORY, fileName)
                                    .toString()
                    },
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            // Shown at once, without waiting for the scan callback, which only logs.
            Snackbar.make(relImg, "Image saved in gallery.", Snackbar.LENGTH_SHORT).show();
        } else if (tag.equalsIgnoreCase(tagVideos)) {
            // Same as the image branch, but the path is built from PATH_VIDEOS_DIRECTORY.
            MediaScannerConnection.scanFile(this,
                    new String[]{new File(Constant.PATH_VIDEOS_DIRECTORY, fileName).toString()},
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            Snackbar.make(relImg, "Video saved in gallery.", Snackbar.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailedMessage(String message) {

        // Shows fixed text; the presenter's message is not displayed.
        SKAlertDialog.showAlert(this, "Failure in downloading images.", "Ok");
        hideProgress();

    }

    @Override
    public void onServiceError(String serviceError) {
        SKAlertDialog.showAlert(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        this.hideProgress();
    }

    /**
     * A new presenter is made for each download; tagGalleryImages comes back in onDownloadSuccess
     * and selects the images directory.
     */
    private void downloadImage(final String url, final String fileName) {
        DownloadPresenterImpl downloadPresenter = new DownloadPresenterImpl(this);
        downloadPresenter.downloadCall(url, tagGalleryImages, fileName, baseUrl);
    }

    @Override
    public void onImageClick(List<String> images, int position) {
        Bundle bundle = new Bundle();
        // The cast succeeds only if the list from the adapter is Serializable; otherwise it throws
        // ClassCastException.
        bundle.putSerializable("images", (Serializable) images);
        bundle.putInt("position", position);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
        newFragment.setArguments(bundle);
        // The slideshow reads the list and start index from the "images" and "position" arguments;
        // "slideshow" is the fragment tag.
        newFragment.show(ft, "slideshow");

    }

    @Override
    public void showProgress() {
        // The second argument is the fragment tag, not visible text; the same fragment instance is
        // shown again for every download.
        if (progressDialogFragment != null)
            progressDialogFragment.show(getFragmentManager(), "Please wait...");
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.dismiss();

    }

    @Override
    public void onDownloadVidClick(String url, String fileName) {
        // Works like downloadImage, but tagVideos routes the result to the videos directory.
        DownloadPresenterImpl downloadPresenter = new DownloadPresenterImpl(this);
        downloadPresenter.downloadCall(url, tagVideos, fileName, baseUrl);
    }

    @Override
    public void onVidPlay(String url, String name) {
        // Hands the URL to whichever app handles ACTION_VIEW for this URI. startActivity throws
        // ActivityNotFoundException if none does.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);

    }


}
