/*
 * Shows the homework list for the user stored in DBHelper and lets the user download and open
 * attachments. getHomeworkDetails picks the student or teacher request by group name, and
 * HomeworkPresenterImpl answers through the HomeworkView callbacks. onHomeworkSuccess then fills
 * recyclerHomework through a HomeworkAdapter. The adapter calls onDownloadHwClick for a row, and
 * DownloadPresenterImpl fetches the file. onDownloadSuccess then offers a snackbar action that
 * opens the file in another app through a FileProvider URI.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.homework.HomeworkEntity;
import com.dalberex.maldives.pojo.homework.HomeworkList;
import com.dalberex.maldives.presentorimpl.DownloadPresenterImpl;
import com.dalberex.maldives.presentorimpl.HomeworkPresenterImpl;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.DownloadView;
import com.dalberex.maldives.view.HomeworkView;
import com.dalberex.maldives.viewimpl.adapter.HomeworkAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.io.File;
import java.util.List;

public class HomeworkActivity extends AppCompatActivity implements HomeworkView, HomeworkAdapter.OnDownloadHwClickListener, DownloadView {
    @BindView(R.id.homeworkLayout)
    RelativeLayout homeworkLayout;
    /**
     * Request parameters, read once from string resources in onCreate and reused by the homework
     * and download calls.
     */
    String dbName, insturl, baseUrl, tagHomework, tagTeacherHomework;
    private ProgressDialogFragment progressDialogFragment;

    @BindView(R.id.recyclerHomework)
    RecyclerView recyclerHomework;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);

        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        insturl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagHomework = String.format(resources.getString(R.string.tag_homework));
        tagTeacherHomework =String.format(resources.getString(R.string.tag_view_homework));

        setupToolbar();
        // Binding must come before getHomeworkDetails, since the callbacks it triggers use
        // homeworkLayout and recyclerHomework.
        ButterKnife.bind(this);

        // Created before the request starts, so showProgress has a dialog to show.
        progressDialogFragment = new ProgressDialogFragment();

        getHomeworkDetails();
        updateViews();
    }

    private void setupToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_homework);
    }
    private void updateViews() {
        Resources resources;
        resources = Constant.updateViews(this, Constant.language);
            getSupportActionBar().setTitle(resources.getString(R.string.menu_homework));
    }

    private void getHomeworkDetails() {
        DBHelper db = new DBHelper(this);
        // Group names are compared ignoring case, so "student" also matches. A user in any other
        // group gets no request, and the list stays empty.
        if (db.getUserDetails().getGroupName().equalsIgnoreCase("Student")){
            HomeworkPresenterImpl homeworkPresenter = new HomeworkPresenterImpl(this);
            // Students and teachers send the same user fields and differ only in the presenter
            // method and the tag.
            homeworkPresenter.homeworkCall(tagHomework, db.getUserDetails().getEmail(),
                    db.getUserDetails().getGroupName(), db.getUserDetails().getBranchId(), dbName, insturl,
                    db.getUserDetails().getCyear(),baseUrl);
        }else if (db.getUserDetails().getGroupName().equalsIgnoreCase("Teacher")){
            HomeworkPresenterImpl homeworkPresenter = new HomeworkPresenterImpl(this);
            homeworkPresenter.teacherHomeworkCall(tagTeacherHomework, db.getUserDetails().getEmail(),
                    db.getUserDetails().getGroupName(), db.getUserDetails().getBranchId(), dbName, insturl,
                    db.getUserDetails().getCyear(),baseUrl);

        }

    }

    @Override
    public void showProgress() {
        if (progressDialogFragment != null) {
            progressDialogFragment.show(getFragmentManager(), "Getting homework details...");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public void onHomeworkSuccess(HomeworkEntity entity) {
        // Each success builds a new adapter and layout manager, replacing whatever list was shown
        // before. This activity is passed in as the adapter's download click listener.
        List<HomeworkList> homeworkListList = entity.getHomeworkList();

        HomeworkAdapter homeworkAdapter = new HomeworkAdapter(homeworkListList,this,
                this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerHomework.setLayoutManager(layoutManager);
        recyclerHomework.setAdapter(homeworkAdapter);
    }

    @Override
    public void onFailedMessage(String message) {
        SKAlertDialog.showAlert(HomeworkActivity.this, message, "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String message) {
        // The server message is replaced by the generic oops text, whereas onFailedMessage shows
        // the message it receives.
        SKAlertDialog.showAlert(HomeworkActivity.this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void onDownloadHwClick(String attachment) {
        if (!attachment.isEmpty()) {
            // The name is the part after the last slash: "files/hw/math.pdf" gives "math.pdf".
            // With no slash, lastIndexOf returns -1, so the whole string is used.
            String attachmentName = attachment.substring(attachment.lastIndexOf("/") + 1);
            DownloadPresenterImpl downloadPresenter = new DownloadPresenterImpl(this);
            // The result comes back through the DownloadView callbacks on this activity.
            downloadPresenter.downloadCall(attachment, tagHomework, attachmentName, baseUrl);
        } else {
            Snackbar.make(homeworkLayout, "No attachment to download.", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDownloadSuccess(boolean success, final String fileName, String tag) {
        // The duration is in milliseconds: 60 * 1000 keeps the snackbar up for one minute, leaving
        // time to tap View.
        Snackbar.make(homeworkLayout, "Homework downloaded successfully.", 60 * 1000)
                .setAction("View", new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        // The file is looked up in Constant.PATH_HOMEWORK_DIRECTORY by name, and
                        // the tag argument is not used. A download stored anywhere else is
                        // reported as missing.
                        File file = new File(Constant.PATH_HOMEWORK_DIRECTORY, fileName);
                        if (file.exists()) {
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                            String mimetype = mime.getMimeTypeFromExtension(extension);
                            if (mimetype == null) {
                                mimetype = "application/*";
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The authority must match the FileProvider declared for the app, and
                            // the file must lie in a path it exposes; otherwise getUriForFile
                            // throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(HomeworkActivity.this,
                                    "com.dalberex.maldives.provider",
                                    file);
                            intent.setDataAndType(uri, mimetype);
                            // Grants the receiving app read access to the content URI. Without it,
                            // the viewer could not open the file.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);
                        } else {
                            Toast.makeText(HomeworkActivity.this, "File does not exist! ", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is treated as back and consumed by returning true.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
