/*
 * Shows one circular passed in as the "circular" intent extra and lets the user download and open
 * its attached file. onCreate binds the views, reads configuration strings and sets the toolbar
 * title. It then asks CircularDetailPresenterImpl for the details, using the logged-in user's
 * stored record. Results come back through the CircularDetailView callbacks:
 * onCircularDetailSuccess stores the file URL and the file name derived from it. The download
 * button passes these to DownloadPresenterImpl, and onDownloadSuccess offers a Snackbar action
 * that opens the saved file from Constant.PATH_CIRCULAR_DIRECTORY through a FileProvider URI.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.circular.Circular;
import com.dalberex.maldives.pojo.circular.CircularDetailEntity;
import com.dalberex.maldives.pojo.circular.Circulardetail;
import com.dalberex.maldives.presentorimpl.CircularDetailPresenterImpl;
import com.dalberex.maldives.presentorimpl.DownloadPresenterImpl;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.CircularDetailView;
import com.dalberex.maldives.view.DownloadView;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.io.File;

public class CircularDetailActivity extends AppCompatActivity implements CircularDetailView, DownloadView {

    /**
     * Configuration values read from string resources in onCreate and passed unchanged to both
     * presenters; BranchId is only filled in getCircularDetail.
     */
    String dbName, insturl, baseUrl, tagCirDetail,BranchId;
    /**
     * Set only by onCircularDetailSuccess and still null before that, so pressing download earlier
     * shows the "No file to download." Snackbar.
     */
    private String circularUrl, circularFileName;
    /**
     * One dialog instance is reused for every show/hide pair.
     */
    private ProgressDialogFragment progressDialogFragment;
    private Circular circular;
    @BindView(R.id.circularLayout)
    CoordinatorLayout circularLayout;
    @BindView(R.id.btnDownloadCircular)
    LinearLayout btnDownloadCircular;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.toolbarCircular)
    Toolbar toolbarCircular;
    @BindView(R.id.tvAttachment)
    TextView tvAttachment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_detail);

        ButterKnife.bind(this);

        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        insturl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagCirDetail = String.format(resources.getString(R.string.tag_circular_detail));

        progressDialogFragment = new ProgressDialogFragment();

        setSupportActionBar(toolbarCircular);
        // Must come after setSupportActionBar so the Up arrow and the title below go to
        // toolbarCircular.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // Without extras no detail request is sent, and the screen shows only the localized
        // attachment label.
        if (bundle != null) {
            circular = bundle.getParcelable("circular");
            getSupportActionBar().setTitle(circular.getTitle());
            getCircularDetail(circular.getId());
        }

        updateViews();
    }

    private void updateViews() {
        // Constant.updateViews returns Resources for Constant.language, so the label follows that
        // language rather than the activity's own resources.
        Resources resources = Constant.updateViews(CircularDetailActivity.this,Constant.language);
        tvAttachment.setText(resources.getString(R.string.attachment));
    }

    /**
     * Parent accounts take the branch from Common.BID; every other group uses the branch stored
     * with the user's DBHelper record, which also supplies the email, group and current year sent
     * with the request.
     */
    private void getCircularDetail(String id) {
        CircularDetailPresenterImpl circularDetailPresenter;
        DBHelper dbHelper = new DBHelper(this);
        if (dbHelper.getUserDetails().getGroupName().equalsIgnoreCase("Parent"))
        {
            BranchId= Common.BID;
        }
        else
        {
            BranchId=dbHelper.getUserDetails().getBranchId();

        }
        circularDetailPresenter=new CircularDetailPresenterImpl(this);
        circularDetailPresenter.circularDetailCall(tagCirDetail, dbHelper.getUserDetails().getEmail(),
                dbHelper.getUserDetails().getGroupName(),BranchId,
                dbName, insturl, id, dbHelper.getUserDetails().getCyear(),baseUrl);
    }

    @Override
    public void showProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.show(getFragmentManager(), "Please wait...");
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.dismiss();
    }

    @Override
    public void onCircularDetailSuccess(CircularDetailEntity circularDetailEntity) {
        Circulardetail circulardetail = circularDetailEntity.getCirculardetail();
        circularUrl = circulardetail.getCirFile();
        //fetching only file name from url
        circularFileName = circularUrl.substring(circularUrl.lastIndexOf("/")+1);

        txtDescription.setText(circulardetail.getDiscription());
    }

    @Override
    public void onFailedMessage(String message) {
        SKAlertDialog.showAlert(CircularDetailActivity.this, message, "Ok");
        // The spinner is dismissed after the alert so a failed request does not leave it on
        // screen.
        hideProgress();
    }

    @Override
    public void onServiceError(String error) {
        SKAlertDialog.showAlert(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }



    @OnClick(R.id.btnDownloadCircular)
    public void downloadCircular(View v) {
        if (v.getId() == R.id.btnDownloadCircular) {
            downloadCircularTask();
        }
    }

    private void downloadCircularTask() {
        DownloadPresenterImpl downloadPresenter;
        //check that there is a file to download
        if(circularUrl != null && !circularUrl.isEmpty()){
            downloadPresenter = new DownloadPresenterImpl(this);
            // Passes the URL, tag, target file name and base URL; the outcome arrives later in
            // onDownloadSuccess.
            downloadPresenter.downloadCall(circularUrl, tagCirDetail, circularFileName, baseUrl);
        }
        else{
            Snackbar.make(circularLayout, "No file to download.", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDownloadSuccess(boolean success, final String fileName, String tag) {
        // The duration is in milliseconds, so the View action stays offered for one minute; the
        // success flag and tag are not consulted.
        Snackbar.make(circularLayout, "Circular downloaded successfully.", 60000)
                .setAction("View", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is looked up when View is tapped, so a file that is gone by then gets
                // the Toast instead of an intent.
                File file = new File(Constant.PATH_CIRCULAR_DIRECTORY, fileName);
                if(file.exists()) {
                    String type = null;
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    if (extension != null) {
                        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    }
                    if (type == null) {
                        type = "*/*";
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // Viewer apps get a content URI instead of a file path; the authority has to
                    // match a FileProvider declared for the app, otherwise getUriForFile throws
                    // IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(CircularDetailActivity.this, "com.dalberex.maldives.provider",file);

                    intent.setDataAndType(contentUri, type);
                    // Grants the receiving app read access to this one URI for as long as the
                    // intent's activity uses it.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                }
                else{
                    Toast.makeText(CircularDetailActivity.this, "File does not exist! ", Toast.LENGTH_SHORT).show();
                }

            }
        }).show();
    }
}
