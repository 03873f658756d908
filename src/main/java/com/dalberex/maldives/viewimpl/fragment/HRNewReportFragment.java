/*
 * Lets a user enter a report title, pick a date and attach a file, then sends all of it in one
 * multipart upload and moves to the dashboard when a response comes back with a body. onCreateView
 * binds the views, loads the stored user, asks for storage read permission when it is missing, and
 * prepares the date listener. The calendar icon opens a picker whose choice updateLabel turns into
 * totalDate and the shown date; the upload icon opens a file chooser whose result sets uri and the
 * shown file name. Submit runs valid() and, only when it passes, uploadFile, which reads uri,
 * totalDate, the title and the user's details.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.User;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.FilePath;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.viewimpl.activity.DashBoardActivity;
import com.dalberex.maldives.viewimpl.activity.HRActivity;
import com.dalberex.maldives.viewimpl.activity.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HRNewReportFragment extends Fragment {
    @BindView(R.id.txtMyReport)
    TextView txtMyReport;
    @BindView(R.id.txtReportTitle)
    TextView txtReportTitle;
    @BindView(R.id.editText)
    EditText edTitle;
    @BindView(R.id.txtReportDate)
    TextView txtReportDate;
    @BindView(R.id.ed_from_date)
    EditText edFromDate;
    @BindView(R.id.img_from_date)
    ImageView imgFromDate;
    @BindView(R.id.txtFileUpload)
    TextView txtFileUpload;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.txtFileName)
    TextView txtFileName;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Request codes: PICK_FILE is matched in onActivityResult and MY_PERMISSION_REQUEST in
     * onRequestPermissionsResult.
     */
    private static final int PICK_FILE = 1;
    private static final int MY_PERMISSION_REQUEST = 100;

    /**
     * Created in onCreateView, shown when an upload starts and dismissed in both upload callbacks.
     */
    ProgressDialogFragment progressDialogFragment;

    /**
     * Null until a file pick succeeds; valid() refuses to submit while it is null.
     */
    Uri uri;
    DatePickerDialog datePickerDialog;
    DBHelper db ;
    User user;
    /**
     * Starts at the moment the view is created and then holds the last chosen day; its time of day
     * is never changed, so totalDate carries that creation time.
     */
    Calendar currentCalender;
    String selectedFileName ="";
    String uploadFileName ="";
    /**
     * Null until a date is chosen; valid() checks the date field instead, which updateLabel fills
     * in the same call.
     */
    String totalDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_my_report, container, false);
        progressDialogFragment = new ProgressDialogFragment();
        db = new DBHelper(getActivity());
        user = db.getUserDetails();
        ButterKnife.bind(this,view);
        // The request is sent through the host activity, and the view is built without waiting for
        // the answer.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSION_REQUEST);
        }
        currentCalender = Calendar.getInstance();
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, which is what Calendar.MONTH takes, so it is
                // stored unchanged.
                currentCalender.set(Calendar.YEAR, year);
                currentCalender.set(Calendar.MONTH, month);
                currentCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();

            }
        };
        updateViews();
        return view;
    }
    private void updateViews() {
        Resources resources = Constant.updateViews(getActivity(), Constant.language);
        txtMyReport.setText(resources.getString(R.string.parent_hr_myreport));
        txtReportTitle.setText(resources.getString(R.string.report_title));
        txtReportDate.setText(resources.getString(R.string.report_date));
        txtFileUpload.setText(resources.getString(R.string.file_upload));
        txtFileName.setText(resources.getString(R.string.no_file_choosen));
        btnSubmit.setText(resources.getString(R.string.save_report));
    }

    private void updateLabel() {
        Locale locale = Locale.US;
        // Gives the date, a literal T, hours:minutes:seconds, the literal text :000 and a zone
        // offset such as +0000; Locale.US keeps the digits ASCII.
        String myFormat = "yyyy-MM-dd'T'HH:mm:ss:000Z";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, locale);
        totalDate = sdf.format(currentCalender.getTime());
        // Only the date part before 'T' is shown
        StringTokenizer tokenTime = new StringTokenizer(totalDate, "T");
        String strFromDate = tokenTime.nextToken();
        // Skips the time part; the pattern yields exactly one T and the offset contains none, so
        // there are always two tokens and this call cannot fail.
        tokenTime.nextToken();
        edFromDate.setText(strFromDate);
    }

    @OnClick(R.id.imgUpload)
    void onImageUploadClciked(View view){
        // Only imgUpload is wired to this handler, so the single case always matches.
        switch (view.getId()){
            case R.id.imgUpload:
                Intent intent = new Intent();
                intent.setType("*/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), PICK_FILE);
                break;
        }
    }
    @OnClick(R.id.img_from_date)
    void onImageFromDateClciked(View view){
        switch (view.getId()){
            case R.id.img_from_date:
                datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, currentCalender
                        .get(Calendar.YEAR), currentCalender.get(Calendar.MONTH),
                        currentCalender.get(Calendar.DAY_OF_MONTH));
                // Days before currentCalender are disabled; since onDateSet moves currentCalender
                // to the chosen day, a later opening starts there and cannot go earlier.
                datePickerDialog.getDatePicker().setMinDate(currentCalender.getTimeInMillis());
                datePickerDialog.show();
                break;
        }
    }

    DatePickerDialog.OnDateSetListener dateSetListener;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result keeps the previous selection.
        if (requestCode == PICK_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            uri = data.getData();

            // The returned name is treated as a path and only its last segment is displayed, so a
            // value ending in /docs/report.pdf shows report.pdf.
            selectedFileName = FilePath.getFileName(getActivity() , uri);


            Log.i("Constraints", "Selected File Path:" + selectedFileName);

            // A null or empty name leaves the label as it was.
            if (selectedFileName !=null && !selectedFileName.equals("")) {

                File f = new File(selectedFileName);
                uploadFileName = f.getName();

                txtFileName.setText(uploadFileName);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_REQUEST: {
                // Android can deliver an empty grantResults when the request is interrupted, so
                // the length is checked before the first entry is read.
                if (grantResults.length > 0) {
                    int grantStorePermission = grantResults[0];
                }
                return;

            }
        }
    }
    @NonNull
    private RequestBody createPartFromString(String value) {
        return RequestBody.create(
                MultipartBody.FORM, value);
    }
    @NonNull
    private MultipartBody.Part prepareFilepart(String partName, Uri fileUri) {
        // The content URI is resolved to a File through FilePath.getPath; the part's media type is
        // the one the content resolver reports for that URI, and its file name is the File's own
        // name.
        File file = FilePath.getPath(getActivity(), fileUri);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(HRActivity.getContextOfApplication().getContentResolver().getType(fileUri)), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);}

        private void uploadFile(Uri fileUri) {
            // Shown before the request is built; both callbacks dismiss it.
            progressDialogFragment.show(getFragmentManager(), "Loading...");
            Resources resources = getResources();

            // The database name, institution URL and tag are read from string resources and sent
            // as plain form fields.
            String dbName = String.format(resources.getString(R.string.db_name));
            String instUrl = String.format(resources.getString(R.string.inst_url));
            String tag = String.format(resources.getString(R.string.hr_insert_report));
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // A new client is built for each upload against SplashActivity.baseUrl, using a
            // lenient Gson converter.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(SplashActivity.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ApiInterface retrofitInterface = retrofit.create(ApiInterface.class);

            // Ten text parts keyed by form field name; date sends the full totalDate with its time
            // and offset, not only the day shown on screen.
            Map<String, RequestBody> params = new HashMap<>();
            params.put("groupname", createPartFromString(user.getGroupName()));
            params.put("username", createPartFromString(user.getEmail()));
            params.put("instUrl", createPartFromString(instUrl));
            params.put("dbname", createPartFromString(dbName));
            params.put("Branch_id",createPartFromString(user.getBranchId()));
            params.put("org_id",createPartFromString(user.getOrgId()));
            params.put("cyear",createPartFromString(user.getCyear()));
            params.put("tag",createPartFromString(tag));
            params.put("report_title",createPartFromString(edTitle.getText().toString()));
            params.put("date",createPartFromString(totalDate));
            // The file goes in a part named "file" alongside the text parts.
            Call<ResponseBody> call = retrofitInterface.getUploadPhoto(params,prepareFilepart("file",fileUri));
            // enqueue returns at once; the callbacks arrive later on Android's main thread.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialogFragment.dismiss();
                    // A screen left during the upload has nothing more to show.
                    if (!isAdded()) {
                        return;
                    }
                    // Any response with a body counts as success, whatever the body says. The
                    // message is a toast, which outlasts the closing screen.
                    if (response.body() != null) {
                        Toast.makeText(getActivity().getApplicationContext(), "Report Upload Successfully", Toast.LENGTH_LONG).show();
                        // Opening the dashboard and then finishing the host activity keeps Back
                        // from returning to this form.
                        Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Without a body, the message is logged and the generic message shown.
                        String errorMsg = new Gson().toJson(response.message());
                        Log.d("TAG", errorMsg);
                        Log.d("TAG", response.message().toString());
                        SKAlertDialog.showAlert(getActivity(),getResources().getString(R.string.message_oops),"OK");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    // A network failure or any thrown error ends with the same generic alert as a
                    // response without a body.
                    progressDialogFragment.dismiss();
                    if (!isAdded()) {
                        return;
                    }
                   SKAlertDialog.showAlert(getActivity(),getResources().getString(R.string.message_oops),"OK");
                }
            });

        }
    /**
     * All checks run. If several fail, the message assigned last is shown: the date's, then the
     * title's, then the file's.
     */
    private boolean valid() {
        boolean value = true;
        String Message = "";
        if (uri == null) {
            value = false;
            Message = "Please select file";
        }
        // isEmpty tests the raw text, so a title made only of spaces passes.
        if (edTitle.getText().toString().isEmpty()) {
            value = false;
            Message = "Please enter remark !!!";
        }
        if (edFromDate.getText().toString().isEmpty()) {
            value = false;
            Message = "Please enter date";
        }
        // A false result makes onReportClicked stop before any upload starts.
        if (value == false) {
            Toast.makeText(getActivity(), Message, Toast.LENGTH_SHORT).show();
        }
        return value;
    }

    @OnClick(R.id.btn_submit)
    void onReportClicked(View view){
        if (!valid()) {
            return;
        }
        // uri is non-null here because valid() rejected the null case.
        uploadFile(uri);
    }
}
