/*
 * Shows gallery folders in a grid and opens a folder's images. onCreate loads bundled
 * certificates, reads the database name and URLs from resources, and asks GalleryPresenterImpl for
 * the folders. The presenter reports back through the GalleryView methods: onGallerySuccess fills
 * the grid with a GalleryAdapter, whose folder clicks return through onFolderClick. That method
 * sends a second presenter request for the folder's images, and onImagesSuccess passes the result
 * to GalleryDetailActivity. BranchId, set during the folder request, is reused by the images
 * request.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.gallery.GalleryEntity;
import com.dalberex.maldives.pojo.gallery.ImagesEntity;
import com.dalberex.maldives.presentorimpl.GalleryPresenterImpl;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.GalleryView;
import com.dalberex.maldives.viewimpl.adapter.GalleryAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;

public class GalleryActivity extends AppCompatActivity implements GalleryView, GalleryAdapter.OnFolderClickListener {

    @BindView(R.id.simpleGridView)
    GridView mGridView;

    /**
     * urlGalleryPath is inst_url followed directly by half_gallery, so with parts "A/" and "B" it
     * becomes "A/B"; it is handed to the adapter.
     */
    private String galleryUrl, urlGalleryPath;
    private ProgressDialogFragment progressDialogFragment;

    private static final String TAG = "GalleryActivity";

    /**
     * Raw resource ids read by loadSSLCertificates; the array has one entry.
     */
    private static final int[] CERTIFICATES = new int[]{
            R.raw.star_dalberex_net
    };
    String dbName, baseUrl, insturl, tagGalleryFolder, tagGalleryImages, BranchId;
    /**
     * Filled by loadSSLCertificates with one SslCertificate for each resource that parses as
     * X.509.
     */
    private ArrayList<SslCertificate> certificates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gallery);

        // Certificate errors are only logged, so the screen opens even if loading fails.
        loadSSLCertificates();

        Resources res = getResources();
        // String.format with no arguments returns the text unchanged unless it contains %
        // sequences, which would be parsed as format specifiers.
        dbName = String.format(res.getString(R.string.db_name));
        insturl = String.format(res.getString(R.string.inst_url));
        baseUrl = String.format(res.getString(R.string.base_urll));
        galleryUrl = String.format(res.getString(R.string.half_gallery));

        // Must run after insturl and galleryUrl are read; the result is fixed for the activity's
        // lifetime.
        urlGalleryPath = insturl + galleryUrl;

        tagGalleryFolder = String.format(res.getString(R.string.tag_gallery_folder));
        tagGalleryImages = String.format(res.getString(R.string.tag_gallery_images));
        ButterKnife.bind(this);

        // showProgress and hideProgress do nothing while this is null, so it is created before the
        // folder request starts.
        progressDialogFragment = new ProgressDialogFragment();

        getGalleryDetails();

        // Runs after the request and replaces the title set in onCreate with the string from the
        // resources returned for Constant.language.
        updateViews();

    }


    private void updateViews() {
        Resources resources = Constant.updateViews(this, Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.gallery));

    }


    private void getGalleryDetails() {
        DBHelper db = new DBHelper(this);
        // Parent accounts use the shared Common.BID and every other group uses its stored branch;
        // the group match ignores case.
        if (db.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            BranchId = Common.BID;
        } else {
            BranchId = db.getUserDetails().getBranchId();
        }
        new GalleryPresenterImpl(this).galleryCall(tagGalleryFolder,
                db.getUserDetails().getEmail(),
                db.getUserDetails().getGroupName(),
                BranchId,
                dbName,
                insturl,
                db.getUserDetails().getCyear(),
                baseUrl
        );

    }

    // Reads the bundled X.509 certificates from raw resources into the certificate list.
    private void loadSSLCertificates() {

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Each resource is opened, parsed and closed in turn, so a bad entry skips only
            // itself.
            for (int i = 0; i < CERTIFICATES.length; i++) {
                InputStream certificate = getResources().openRawResource(CERTIFICATES[i]);
                BufferedInputStream bis = new BufferedInputStream(certificate);
                try {
                    Certificate cert = cf.generateCertificate(bis);
                    // A certificate that is not X.509 is logged and skipped rather than added.
                    if (cert instanceof X509Certificate) {
                        X509Certificate x509 = (X509Certificate) cert;
                        SslCertificate sslCertificate = new SslCertificate(x509);
                        certificates.add(sslCertificate);
                    } else {
                        Log.w(TAG, "Wrong Certificate format: " + CERTIFICATES[i]);
                    }
                } catch (CertificateException ce) {
                    Log.w(TAG, "Cannot read certificate: " + CERTIFICATES[i]);

                } finally {
                    try {
                        // Runs in finally, so both streams are closed even when parsing throws.
                        bis.close();
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (CertificateException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showProgress() {
        if (progressDialogFragment != null) {
            // The text is used as the fragment tag.
            progressDialogFragment.show(getFragmentManager(), "Getting Images...");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public void onGallerySuccess(GalleryEntity galleryEntity) {
        // Passing this as the listener routes folder taps to onFolderClick; each successful
        // response replaces the grid's adapter.
        GalleryAdapter adapter = new GalleryAdapter(this, galleryEntity.getGalleryFolder(), this, urlGalleryPath);
        mGridView.setAdapter(adapter);

    }

    @Override
    public void onFailedMessage(String message) {
        SKAlertDialog.showAlert(this, message, "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String errorMessage) {
        // The service's errorMessage is not shown; the user sees the generic oops string instead.
        SKAlertDialog.showAlert(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void onImagesSuccess(ImagesEntity images) {

        Intent i = new Intent(GalleryActivity.this, GalleryDetailActivity.class);
        // GalleryDetailActivity reads this back with getParcelable under the same "images" key.
        i.putExtra("images", images);
        startActivity(i);

    }

    @Override
    public void onFolderClick(String folderId) {

        DBHelper db = new DBHelper(this);
        // Same request fields as the folder call plus folder_id. BranchId comes from
        // getGalleryDetails, so folder taps depend on that having run in onCreate.
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tagGalleryImages);
        map.put("dbname", dbName);
        map.put("Branch_id", BranchId);
        map.put("instUrl", insturl);
        map.put("username", db.getUserDetails().getEmail());
        map.put("groupname", db.getUserDetails().getGroupName());
        map.put("folder_id", folderId);

        new GalleryPresenterImpl(this).imagesCall(map, baseUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // android.R.id.home is the up arrow enabled in onCreate.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
