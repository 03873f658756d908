/*
 * Lists the current user's paid fees and lets the user download the invoice PDF for an entry.
 * onCreate loads configuration strings, binds views, requests read permission and starts the
 * presenter call, whose success flattens the nested fee lists into the RecyclerView. Tapping an
 * entry checks write permission; if granted, the server is asked to generate the invoice, then
 * DownloadPresenterImpl fetches it, and onDownloadSuccess offers to open the file through a
 * FileProvider. BranchId is assigned in getPaidFeesDetail and reused by the invoice steps, so the
 * list request must run before any invoice is requested.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.paidfees.PaidFee;
import com.dalberex.maldives.pojo.paidfees.PaidFeesEntity;
import com.dalberex.maldives.pojo.paidfees.PaidList;
import com.dalberex.maldives.presentorimpl.DownloadPresenterImpl;
import com.dalberex.maldives.presentorimpl.PaidFeesPresenterImpl;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.DownloadView;
import com.dalberex.maldives.view.PaidFeesView;
import com.dalberex.maldives.viewimpl.adapter.PaidFeesAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaidFeesActivity extends AppCompatActivity implements PaidFeesView, PaidFeesAdapter.OnInvoiceClickListener, DownloadView {

    /**
     * Request tag, URLs and database name read from string resources in onCreate; BranchId is set
     * in getPaidFeesDetail.
     */
    String tagPaid,tagPaidInvoicesUrl, baseUrl, insturl, dbName, BranchId;
    @BindView(R.id.recyclerPaidFees)
    RecyclerView recyclerPaidFees;
    @BindView(R.id.paidFeesLayout)
    RelativeLayout paidFeesLayout;


    private ProgressDialogFragment progressDialogFragment;
    DBHelper db;
    String bid;
    String TAG="PaidFee";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_fees);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.tv_paid_fees);

        db = new DBHelper(this);
        Resources resources = getResources();

        dbName = String.format(resources.getString(R.string.db_name));
        insturl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagPaid = String.format(resources.getString(R.string.tag_paid));
        bid = db.getUserDetails().getBranchId();
        tagPaidInvoicesUrl = String.format(resources.getString(R.string.tag_paid_invoices_url));

        // Fills the @BindView fields; onPaidFeesSuccess relies on recyclerPaidFees, so this
        // happens before the fee request is started.
        ButterKnife.bind(this);

        progressDialogFragment = new ProgressDialogFragment();
        // The result is ignored; request code 3 is answered in onRequestPermissionsResult, which
        // only logs it.
        isReadStoragePermissionGranted();

        checkExternalMedia();

        getPaidFeesDetail();
        updateViews();
    }

    private void updateViews() {

        // Constant.updateViews returns resources for Constant.language, and the title set above is
        // replaced with the paid_fees string in that language.
        Resources resources = Constant.updateViews(PaidFeesActivity.this, Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.paid_fees));
    }


    private void getPaidFeesDetail() {
        DBHelper dbHelper = new DBHelper(this);
        // Users in the "Parent" group (any letter case) use the branch held in Common.BID; every
        // other group uses the branch stored with the user.
        if(dbHelper.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            BranchId = Common.BID;
        } else
            BranchId = dbHelper.getUserDetails().getBranchId();

        PaidFeesPresenterImpl paidFeesPresenter = new PaidFeesPresenterImpl(this);
        // Sends the tag, user email, group, chosen branch, database name, institution URL and the
        // user's year; the result comes back through onPaidFeesSuccess or one of the error
        // callbacks.
        paidFeesPresenter.paidFeesCall(tagPaid, dbHelper.getUserDetails().getEmail(), dbHelper.getUserDetails().getGroupName(), BranchId, dbName, insturl, dbHelper.getUserDetails().getCyear(),baseUrl);
    }




    @Override
    public void showProgress() {
        // The second argument is the fragment tag, not text shown to the user.
        if (progressDialogFragment != null) {
            progressDialogFragment.show(getFragmentManager(), "Getting paid fees details...");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public void onPaidFeesSuccess(PaidFeesEntity feesEntity) {
        // Each PaidList is iterated for its PaidFee items and all are appended in order, so lists
        // of 2 and 3 fees give 5 rows; an empty response gives an empty list.
        List<PaidList> feeList = feesEntity.getPaidFees();
        List<PaidFee> list = new ArrayList<>();
        if(feeList.size() > 0) {
            for (int i = 0; i<feeList.size(); i++) {
                for (PaidFee paidFee : feeList.get(i)) {
                    list.add(paidFee);
                }
            }
        }
        // The activity is passed as the click listener, so row taps reach onInvoiceClick.
        PaidFeesAdapter feesAdapter = new PaidFeesAdapter(list, this, this);

        LinearLayoutManager layoutManger = new LinearLayoutManager(getApplicationContext());
        recyclerPaidFees.setLayoutManager(layoutManger);
        recyclerPaidFees.setAdapter(feesAdapter);
    }

    @Override
    public void onFailedMessage(String message) {
        // The dialog is dismissed before the alert, and hideProgress dismisses it again.
        progressDialogFragment.dismiss();
        SKAlertDialog.showAlert(this, message, "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String message) {
        progressDialogFragment.dismiss();
        // The incoming message is not shown; a generic resource message is used instead.
        SKAlertDialog.showAlert(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void onInvoiceClick(PaidFee paidFee) {
        // The permission check also starts generation when permission is already held.
        isWriteStoragePermissionGranted(paidFee);
    }

    private void generatePdfTask(final PaidFee paidFee){
        // The dialog stays up when generation succeeds; this method dismisses it only on its
        // failure branches.
        progressDialogFragment.show(getFragmentManager(), "Generating...");
        ApiInterface apiService = ApiClient.connectRetrofit(insturl).create(ApiInterface.class);
        Call<ResponseBody> apiCall = apiService.downloadInvoice(paidFee.getStudentId(), paidFee.getBillNumber(),BranchId);
        apiCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response with a body but a non-success status takes neither branch.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        downloadInvoiceTask(paidFee);
                    }
                } else {
                    progressDialogFragment.dismiss();
                    Toast.makeText(PaidFeesActivity.this, "Unable to generate invoice.", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialogFragment.dismiss();
                Toast.makeText(PaidFeesActivity.this, "Unable to generate invoice due to server error.", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });

    }

    private void downloadInvoiceTask(PaidFee paidFee) {

        // The URL is inst_url plus a fixed path and "<BranchId>_<bill>.pdf"; BranchId "12" and
        // bill "B7" give ".../invoices/12_B7.pdf".
        String invoideUrl = getResources().getString(R.string.inst_url) + "esh/reports/Finance/invoices/" + BranchId + "_" + paidFee.getBillNumber()+".pdf";

        DownloadPresenterImpl downloadPresenter= new DownloadPresenterImpl(this);
        // The file name passed matches the URL's last segment and is the name onDownloadSuccess
        // later looks up.
        downloadPresenter.downloadCall(invoideUrl,tagPaid,BranchId + "_" + paidFee.getBillNumber()+".pdf",baseUrl);

    }

    private void checkExternalMedia(){
        String state = Environment.getExternalStorageState();

        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
        }
    }


    public boolean isReadStoragePermissionGranted() {
        // From API 23 storage permissions are granted at runtime and must be checked each time.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted1");
                return true;
            } else {

                Log.v(TAG,"Permission is revoked1");
                // Request code 3 matches the read case in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG,"Permission is granted1");
            return true;
        }
    }

    public boolean isWriteStoragePermissionGranted(PaidFee paidFee) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted2");
                generatePdfTask(paidFee);
                return true;
            } else {

                Log.v(TAG,"Permission is revoked2");
                // The tapped fee is not kept, so after granting the user has to tap the invoice
                // again; code 2 is only logged on return.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG,"Permission is granted2");
            generatePdfTask(paidFee);
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both known codes only log the outcome; no pending action is resumed.
        switch (requestCode){
            case 2:
                Log.d(TAG, "External storage2");
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
                }
                break;
            case 3:
                Log.d(TAG, "External storage1");
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDownloadSuccess(boolean isSuccess, final String fileName, final String tag) {
        // 60000 is used as a custom duration in milliseconds, keeping the Snackbar up for about a
        // minute unless dismissed.
        Snackbar snackbar = Snackbar.make(paidFeesLayout, "Receipt downloaded successfully.", 60000);
        snackbar.setAction("View", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is looked up by name in Constant.PATH_INVOICE_DIRECTORY; the tag
                // argument is not used.
                File file = new File(Constant.PATH_INVOICE_DIRECTORY, fileName);
                if (file.exists()) {
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                    // Fall back to a generic type when the extension is unknown
                    if (mimeType == null)
                        mimeType = "application/*";
                    Intent openIntent = new Intent(Intent.ACTION_VIEW);
                    // The authority must match the FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    openIntent.setDataAndType(FileProvider.getUriForFile(PaidFeesActivity.this, "com.dalberex.maldives.provider",file), mimeType);

                    // The receiving app needs read access to open the content URI.
                    openIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(openIntent);
                } else {
                    Toast.makeText(PaidFeesActivity.this, "File does not exist! ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        snackbar.show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            // The action bar up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
