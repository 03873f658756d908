/*
 * Runs the transfer certificate application screen for the user whose email is stored in the local
 * database. On creation it asks the server for that user's existing applications. If the newest
 * one reports success "1", it forwards to a status screen and closes; otherwise it reveals the
 * form. The form collects a date, fee type, bank and guardian details, seven radio-group answers,
 * an ID document (from the camera or the file picker) and a hand-drawn signature, with both images
 * kept as Base64 strings in fields. Submit runs validate and then hands every value to a
 * presenter, which reports back through the TransferCertiView callbacks.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;
import com.dalberex.maldives.pojo.transfercertificate.TransferCertiStatusResponse;
import com.dalberex.maldives.presentor.TransferCertiPresenter;
import com.dalberex.maldives.presentorimpl.TransferCertiPresenterImpl;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.serviceimpl.activity.TransferCertiStatusActivity;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.TransferCertiView;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as both the view the presenter calls back (progress, success, failure) and the owner of
 * all form state. Submission only reads values already gathered into fields by the date picker,
 * spinner, camera, file picker and signature dialog.
 */
public class TransferCertificateActivity extends AppCompatActivity implements TransferCertiView, View.OnClickListener {

    TextInputLayout dobLayout, feeTypeLayout;
    Button submitBtn;
    TextView dob;
    Spinner spinnerFeeType;
    /**
     * Codes sent for the fee type, indexed by spinner position in step with items: position 0
     * ("Self") submits "1" and position 1 ("Security") submits "2". Both arrays must keep the same
     * length and order.
     */
    String[] arrSpin = {"1", "2"};

    String[] items;
    /**
     * Both stay null until the spinner reports a selection and the date picker sets a date;
     * validate rejects either one while it is null or empty.
     */
    String feeTypeStr, dobText;
    EditText accountNoVal, bankNameVal, bankHolderNameVal, relationToStudVal, contactnumberVal, guardianNameVal, guardianPermanentAddressVal,
    idUploadEditText,signatureUploadEditText, reasonFeedback, commentFeedback;

    /**
     * Holds the chosen date between picker openings and is read by updateDobLabel.
     */
    final Calendar myCalendar = Calendar.getInstance();

    ConstraintLayout constraintLayout;
    ImageView signatureUploadImg, idUploadImg;
    String baseUrl;
    EditText signatureUploadEdt;
    CheckBox docsignatureCheckBox;
    RadioGroup radio1grp, radio2grp, radio3grp, radio4grp, radio5grp, radio6grp, radio7grp;
    RadioButton grp1radio1,grp1radio2,grp1radio3,grp1radio4,grp1radio5,grp1radio6,grp2radio1,grp2radio2,grp2radio3,grp2radio4,grp2radio5,grp2radio6,
    grp3radio1,grp3radio2,grp3radio3,grp3radio4,grp3radio5,grp3radio6,grp4radio1,grp4radio2,grp4radio3,grp4radio4,grp4radio5,grp4radio6,
    grp5radio1,grp5radio2,grp5radio3,grp5radio4,grp5radio5,grp5radio6,grp6radio1,grp6radio2,grp6radio3,grp6radio4,grp6radio5,grp6radio6,grp7radio1,grp7radio2,grp7radio3,grp7radio4,grp7radio5,grp7radio6;
    /**
     * Base64 text of the ID document and of the signature. They are set only by onActivityResult
     * and by the signature dialog's Done button, and validate requires both to be non-empty before
     * anything is sent.
     */
    String encodedDoc, encodedCustomerSignature;
    TextView docImageName, sigantureName;
    String signatureimageName;
    GestureOverlayView gestureView;
    /**
     * Whether the open signature pad holds a stroke. It is reset each time the pad opens, set by
     * onGestureStarted, and cleared again if saving fails; Done reads it.
     */
    boolean gestureTouch;
    DBHelper db;
    /**
     * The signature image file, "signature.png" at the external storage root. It is deleted each
     * time the pad opens and rewritten by Done, so only the latest signature remains on disk.
     */
    File file;
    /**
     * Each request code routes one kind of answer: the first two go to onActivityResult, and
     * CAMERA_PERMISSION_CODE and GALLERY_PERMISSION_CODE go to onRequestPermissionsResult. The
     * values must stay distinct within each callback.
     */
    private final static int CAMERA_REQUEST_CODE = 13;

    private final static int PICKFILE_RESULT_CODE = 180;

    private static final int CAMERA_PERMISSION_CODE = 3;
    /**
     * Despite its name, this code is used only for the storage grant needed before a camera
     * capture; the file picker asks for no permission.
     */
    private static final int GALLERY_PERMISSION_CODE = 109;
    /**
     * The signature pad's storage request; its answer starts nothing.
     */
    private static final int SIGNATURE_PERMISSION_CODE = 110;
    ProgressDialogFragment progressDialogFragment;
    /**
     * Set just before the camera is launched and read back in onActivityResult to decode the
     * captured photo. The two are joined with no separator, so mImagePath must end with "/", as
     * createFile ensures.
     */
    String mImagePath, mImageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_certificate);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Created before checkIfAlreadyApplied, which shows this fragment straight away.
        progressDialogFragment = new ProgressDialogFragment();
        constraintLayout=(ConstraintLayout)findViewById(R.id.outerlayout);
        dobLayout =(TextInputLayout) findViewById(R.id.dobLayout);
        dob=(TextView) findViewById(R.id.dob);
        feeTypeLayout=(TextInputLayout)findViewById(R.id.feePaytypeLayout);

        signatureUploadImg=(ImageView)findViewById(R.id.signatureUploadImg);
        signatureUploadEdt=(EditText)findViewById(R.id.signatureUploadEdt);
        docsignatureCheckBox=(CheckBox)findViewById(R.id.docsignatureCheckBox);

        spinnerFeeType=(Spinner)findViewById(R.id.spinnerFeeType);
        accountNoVal=(EditText)findViewById(R.id.accountNoVal);
        bankNameVal=(EditText)findViewById(R.id.bankNameVal);

        sigantureName=(TextView)findViewById(R.id.signatureImageName);
        bankHolderNameVal=(EditText)findViewById(R.id.bankHolderNameVal);
        relationToStudVal=(EditText)findViewById(R.id.relationToStudVal);
        contactnumberVal=(EditText)findViewById(R.id.contactnumberVal);

        guardianNameVal=(EditText)findViewById(R.id.gaurdianNameVal);
        guardianPermanentAddressVal=(EditText)findViewById(R.id.guardianPermanentAddressVal);
        idUploadImg=(ImageView)findViewById(R.id.idUploadImg);
        idUploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        docImageName=(TextView) findViewById(R.id.idImageName);
        // The same server address serves both the status lookup here and the submission through
        // the presenter.
        baseUrl = String.format(getResources().getString(R.string.base_url_ip));

        // Supplies the user email that identifies the applicant in both server calls.
        db = new DBHelper(this);
        submitBtn = (Button)findViewById(R.id.generatePinBtn);

        idUploadEditText=(EditText)findViewById(R.id.idUploadEdt);
        signatureUploadEditText = (EditText)findViewById(R.id.signatureUploadEdt) ;
        commentFeedback=(EditText)findViewById(R.id.commentFeedback);
        reasonFeedback=(EditText)findViewById(R.id.reasonFeedback);

        radio1grp=(RadioGroup)findViewById(R.id.radio1grp);
        radio2grp=(RadioGroup)findViewById(R.id.radio2grp);
        radio3grp=(RadioGroup)findViewById(R.id.radio3grp);
        radio4grp=(RadioGroup)findViewById(R.id.radio4grp);
        radio5grp=(RadioGroup)findViewById(R.id.radio5grp);
        radio6grp=(RadioGroup)findViewById(R.id.radio6grp);
        radio7grp=(RadioGroup)findViewById(R.id.radio7grp);

        grp1radio1=(RadioButton)findViewById(R.id.grp1radio1);
        grp1radio2=(RadioButton)findViewById(R.id.grp1radio2);
        grp1radio3=(RadioButton)findViewById(R.id.grp1radio3);
        grp1radio4=(RadioButton)findViewById(R.id.grp1radio4);
        grp1radio5=(RadioButton)findViewById(R.id.grp1radio5);
        grp1radio6=(RadioButton)findViewById(R.id.grp1radio6);

        grp2radio1=(RadioButton)findViewById(R.id.grp2radio1);
        grp2radio2=(RadioButton)findViewById(R.id.grp2radio2);
        grp2radio3=(RadioButton)findViewById(R.id.grp2radio3);
        grp2radio4=(RadioButton)findViewById(R.id.grp2radio4);
        grp2radio5=(RadioButton)findViewById(R.id.grp2radio5);
        grp2radio6=(RadioButton)findViewById(R.id.grp2radio6);

        grp3radio1=(RadioButton)findViewById(R.id.grp3radio1);
        grp3radio2=(RadioButton)findViewById(R.id.grp3radio2);
        grp3radio3=(RadioButton)findViewById(R.id.grp3radio3);
        grp3radio4=(RadioButton)findViewById(R.id.grp3radio4);
        grp3radio5=(RadioButton)findViewById(R.id.grp3radio5);
        grp3radio6=(RadioButton)findViewById(R.id.grp3radio6);

        grp4radio1=(RadioButton)findViewById(R.id.grp4radio1);
        grp4radio2=(RadioButton)findViewById(R.id.grp4radio2);
        grp4radio3=(RadioButton)findViewById(R.id.grp4radio3);
        grp4radio4=(RadioButton)findViewById(R.id.grp4radio4);
        grp4radio5=(RadioButton)findViewById(R.id.grp4radio5);
        grp4radio6=(RadioButton)findViewById(R.id.grp4radio6);

        grp5radio1=(RadioButton)findViewById(R.id.grp5radio1);
        grp5radio2=(RadioButton)findViewById(R.id.grp5radio2);
        grp5radio3=(RadioButton)findViewById(R.id.grp5radio3);
        grp5radio4=(RadioButton)findViewById(R.id.grp5radio4);
        grp5radio5=(RadioButton)findViewById(R.id.grp5radio5);
        grp5radio6=(RadioButton)findViewById(R.id.grp5radio6);

        grp6radio1=(RadioButton)findViewById(R.id.grp6radio1);
        grp6radio2=(RadioButton)findViewById(R.id.grp6radio2);
        grp6radio3=(RadioButton)findViewById(R.id.grp6radio3);
        grp6radio4=(RadioButton)findViewById(R.id.grp6radio4);
        grp6radio5=(RadioButton)findViewById(R.id.grp6radio5);
        grp6radio6=(RadioButton)findViewById(R.id.grp6radio6);

        grp7radio1=(RadioButton)findViewById(R.id.grp7radio1);
        grp7radio2=(RadioButton)findViewById(R.id.grp7radio2);
        grp7radio3=(RadioButton)findViewById(R.id.grp7radio3);
        grp7radio4=(RadioButton)findViewById(R.id.grp7radio4);
        grp7radio5=(RadioButton)findViewById(R.id.grp7radio5);
        grp7radio6=(RadioButton)findViewById(R.id.grp7radio6);

        // The two visible labels. A chosen position indexes into arrSpin to get the submitted
        // code.
        items = new String[]{"Self", "Security"};
        List<String> list = new ArrayList<String>(Arrays.asList(items));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFeeType.setSelection(2);
        spinnerFeeType.setAdapter(adapter);

        // Runs only after every view is bound, because its callback shows constraintLayout or
        // starts another screen. In the shown code, that callback is the only place the form is
        // made visible.
        checkIfAlreadyApplied();

        spinnerFeeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Maps the position to a code; for example, choosing "Security" at position 1
                // stores "2".
                feeTypeStr = arrSpin[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read at the moment of the click, so the values sent are whatever the
                // fields hold when Submit is pressed.
                String accountNo = accountNoVal.getText().toString();
                String bankName = bankNameVal.getText().toString();
                String bankHolderName = bankHolderNameVal.getText().toString();
                String relationToStudent = relationToStudVal.getText().toString();
                String contactNumber = contactnumberVal.getText().toString();
                String guardianName = guardianNameVal.getText().toString();
                String guardianAddress = guardianPermanentAddressVal.getText().toString();
                String comment = commentFeedback.getText().toString();
                String reason = reasonFeedback.getText().toString();

                // getCheckedRadioButtonId returns -1 when no button in the group is checked, and
                // findViewById then yields null. These buttons are dereferenced only after
                // validate has confirmed that every group has a checked button.
                int selectedid1 = radio1grp.getCheckedRadioButtonId();
                RadioButton radioButton1 = (RadioButton) findViewById(selectedid1);

                int selectedid2 = radio2grp.getCheckedRadioButtonId();
                RadioButton radioButton2 = (RadioButton) findViewById(selectedid2);

                int selectedid3 = radio3grp.getCheckedRadioButtonId();
                RadioButton radioButton3 = (RadioButton) findViewById(selectedid3);

                int selectedid4 = radio4grp.getCheckedRadioButtonId();
                RadioButton radioButton4 = (RadioButton) findViewById(selectedid4);

                int selectedid5 = radio5grp.getCheckedRadioButtonId();
                RadioButton radioButton5 = (RadioButton) findViewById(selectedid5);

                int selectedid6 = radio6grp.getCheckedRadioButtonId();
                RadioButton radioButton6 = (RadioButton) findViewById(selectedid6);

                int selectedid7 = radio7grp.getCheckedRadioButtonId();
                RadioButton radioButton7 = (RadioButton) findViewById(selectedid7);

                // validate reports only the first problem it finds. On false, nothing is sent.
                boolean isDataValid = validate();
                if (isDataValid) {
                    // The submitted answers are the visible texts of the checked buttons, not
                    // their ids.
                    String answerradio1val = radioButton1.getText().toString();
                    String answerradio2val = radioButton2.getText().toString();
                    String answerradio3val = radioButton3.getText().toString();
                    String answerradio4val = radioButton4.getText().toString();
                    String answerradio5val = radioButton5.getText().toString();
                    String answerradio6val = radioButton6.getText().toString();
                    String answerradio7val = radioButton7.getText().toString();
                    // Date, fee code, document and signature come from fields filled earlier by
                    // their own dialogs; the remaining arguments are read from the form in this
                    // click.
                    callTransaferCertificateApi(dobText, feeTypeStr, accountNo, bankName, bankHolderName, relationToStudent, contactNumber, guardianName, guardianAddress,
                            answerradio1val, answerradio2val, answerradio3val, answerradio4val, answerradio5val, answerradio6val, answerradio7val, encodedDoc,
                            encodedCustomerSignature, comment, reason);
                }
            }
        });


        // Stores the picked day in myCalendar, then refreshes both the label and dobText through
        // updateDobLabel.
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDobLabel();
            }

        };

        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the last date chosen, or on today the first time, because
                // myCalendar starts at Calendar.getInstance().
                new DatePickerDialog(TransferCertificateActivity.this, dateSetListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        signatureUploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request is asynchronous and the dialog opens without waiting for
                // it. Whether Done can write the file depends on the grant held when Done is
                // pressed; a failed write lands in Done's catch block.
                if (!hasExternalStoragePermission()) {
                    ActivityCompat.requestPermissions(TransferCertificateActivity.this,
                            new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            SIGNATURE_PERMISSION_CODE);
                }
                final Dialog dialog = new Dialog(TransferCertificateActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.fragment_signature);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Button clearButton = (Button) dialog.findViewById(R.id.ClearButton);
                Button doneButton = (Button) dialog.findViewById(R.id.DoneButton);

                // A fixed path, so each new signature replaces the previous file. Its name is what
                // gets shown as the signature name.
                String FILE = Environment.getExternalStorageDirectory()+"/signature.png";
                file = new File(FILE);
                // delete simply returns false when no earlier file exists, and that return value
                // is not checked.
                file.delete();
                // A new pad starts undrawn, so Done wants a stroke on this pad.
                gestureTouch = false;

                gestureView = (GestureOverlayView) dialog.findViewById(R.id.signaturePad);
                // The drawing cache must be on so that Done can copy the strokes from
                // getDrawingCache.
                gestureView.setDrawingCacheEnabled(true);
                gestureView.setAlwaysDrawnWithCacheEnabled(true);
                gestureView.setHapticFeedbackEnabled(false);
                gestureView.cancelLongPress();
                gestureView.cancelClearAnimation();
                gestureView.addOnGestureListener(new GestureOverlayView.OnGestureListener() {
                    @Override
                    public void onGestureStarted(GestureOverlayView overlay, MotionEvent event) {
                        // A stroke counts as drawn when the starting event is anything other than
                        // ACTION_MOVE; a gesture that begins with a move leaves the pad marked as
                        // empty.
                        if(event.getAction() == MotionEvent.ACTION_MOVE){
                            gestureTouch = false;
                        }else{
                            gestureTouch = true;
                        }
                    }

                    @Override
                    public void onGesture(GestureOverlayView overlay, MotionEvent event) {
                    }

                    @Override
                    public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {

                    }

                    @Override
                    public void onGestureCancelled(GestureOverlayView overlay, MotionEvent event) {

                    }


                });

                clearButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear wipes the strokes and closes the dialog without touching
                        // encodedCustomerSignature, so an earlier saved signature still counts for
                        // validate.
                        gestureView.invalidate();
                        gestureView.clear(true);
                        gestureView.clearAnimation();
                        gestureView.cancelClearAnimation();
                        dialog.dismiss();
                    }
                });

                doneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no stroke, only a toast is shown. The code then falls through to
                        // setResult(0) and dismiss, so the dialog closes either way.
                        if(!gestureTouch){
                            Toast.makeText(TransferCertificateActivity.this, "Please draw signature", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            try {
                                // Copies the cached pad image into its own bitmap before it is
                                // encoded.
                                Bitmap bm = Bitmap.createBitmap(gestureView.getDrawingCache());
                                signatureimageName=file.getName();
                                sigantureName.setText(signatureimageName);
                                ByteArrayOutputStream baos=new ByteArrayOutputStream();
                                file.createNewFile();
                                FileOutputStream ostream = new FileOutputStream(file);
                                FileOutputStream fos64 = new FileOutputStream(file);
                                // Compresses to JPEG at full quality in memory. The same bytes are
                                // then written to the file and encoded to Base64, so the saved
                                // file and the submitted text match.
                                bm.compress(Bitmap.CompressFormat.JPEG, 100 , baos);
                                byte[] bytes64 = baos.toByteArray();
                                fos64.write(bytes64);
                                // Base64.DEFAULT breaks the output into lines every 76 characters;
                                // the document text is encoded the same way.
                                encodedCustomerSignature = Base64.encodeToString(bytes64, Base64.DEFAULT);
                                Log.d("documentbase64",encodedCustomerSignature);
                                fos64.close();
                                ostream.close();
                            }
                            catch(Exception e){
                                e.printStackTrace();
                                // An unsaved signature is not reported as done.
                                gestureTouch = false;
                                Toast.makeText(TransferCertificateActivity.this, "Unable to save signature", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Records this activity's own result for its caller: 1 after a saved
                        // signature, 0 otherwise. This matters only if the caller started the
                        // activity for a result.
                        if(!gestureTouch){
                            setResult(0);
                        }else{
                            setResult(1);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Writes the date as year-month-day with zero padding. Calendar months are 0-based, so
     * monthOfYear 0 is shown as "01". Locale.US keeps ASCII digits on any device.
     */
    private void updateDobLabel() {
        final String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        dob.setText(sdf.format(myCalendar.getTime()));
        // dobText is copied from the label, so what is shown and what is submitted cannot differ.
        dobText=dob.getText().toString();
    }

    /**
     * Used only for camera photos, which are re-encoded as JPEG at quality 40 to keep them small.
     * Files from the picker are sent as their raw bytes instead.
     */
    private String getBase64String(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream);
        byte[] imgBytes = stream.toByteArray();
        String base64String = Base64.encodeToString(imgBytes, Base64.DEFAULT);
        return base64String;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Offers three choices. Take Photo checks the camera grant first and the storage grant second;
     * each missing grant starts a request that onRequestPermissionsResult picks up and then
     * continues toward the capture.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Select File", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    if (hasCameraPermission()) {
                        if (hasExternalStoragePermission()) {
                            createFile();
                            // A millisecond timestamp gives each capture its own file name inside
                            // the mypp directory.
                            mImageName = System.currentTimeMillis() + ".jpg";
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // EXTRA_OUTPUT makes the camera app write the full image to this path.
                            // onActivityResult reads the photo from the path and ignores the
                            // returned Intent.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mImagePath + mImageName)));
                            startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
                        } else {
                            ActivityCompat.requestPermissions(TransferCertificateActivity.this,
                                    new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    GALLERY_PERMISSION_CODE);
                        }
                    } else {
                        ActivityCompat.requestPermissions(TransferCertificateActivity.this, new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
                    }
                } else if (options[item].equals("Select File")) {
                    Intent fileIntent = new Intent();
                    // Any MIME type is accepted, and whatever is picked is read as raw bytes and
                    // sent as the document.
                    fileIntent.setType("*/*");
                    fileIntent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(fileIntent, "Select File"), PICKFILE_RESULT_CODE);

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }

            }
        });
        builder.show();
    }

    private boolean hasCameraPermission() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Sets mImagePath to a "mypp" directory under external storage, with a trailing slash, and
     * creates it when missing. mkdir creates one level only, and its result is not checked.
     */
    public void createFile() {
        mImagePath = Environment.getExternalStorageDirectory() + "/mypp/";
        //If File is not present create directory
        File makeDirectory = new File(mImagePath);
        if (makeDirectory.exists()) {

        } else {

            makeDirectory.mkdir();
        }
    }

    private boolean hasExternalStoragePermission() {

        // Both read and write storage grants are needed for this to return true.
        return (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat
                        .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the two result codes are handled; any other code is ignored.
        switch(requestCode) {
            case CAMERA_REQUEST_CODE:
                // A cancelled capture leaves the document fields as they were. Exceptions from
                // decoding or encoding are printed, and encodedDoc keeps its previous value.
                if (resultCode == RESULT_OK) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(mImagePath + mImageName);
                        File file = new File(mImagePath + mImageName);
                        String fileName = file.getName();
                        docImageName.setText(fileName);
                        encodedDoc = getBase64String(bitmap);
                        Log.d("documentbase64",encodedDoc);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                }
                break;

            // resultCode is not checked here. When the picker is cancelled, data is null; the
            // resulting exception is caught and logged, and the previous document stays in place.
            case PICKFILE_RESULT_CODE:
                try {
                    Uri uri = data.getData();
                    // The name shown is the last segment of the Uri string, which for content Uris
                    // may be an id rather than a file name.
                    String fpath = uri.toString();
                    File file = new File(fpath);
                    String fileName = file.getName();
                    docImageName.setText(fileName);
                    encodedDoc = Attachfile(uri);
                    Log.d("documentbase64",encodedDoc);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("error", "onActivityResult: " + e.toString());
                }
                break;

        }
    }

    /**
     * Reads the whole picked content into memory through the content resolver, then returns it as
     * Base64 with DEFAULT line breaks.
     */
    public String Attachfile(Uri uri)throws IOException
    {

        ByteArrayOutputStream baos=new ByteArrayOutputStream();

        InputStream inputStream = getContentResolver().openInputStream(uri);
        byte[] bytes64=getBytes(inputStream);
        inputStream.close();

        return  Base64.encodeToString(bytes64, Base64.DEFAULT);
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. A 2500-byte stream, for
     * example, arrives as 1024, 1024 and 452 bytes. The caller closes the stream.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSION_CODE:
                // Walks the answers from the end and shows a toast for each denied permission. An
                // empty answer, as from a cancelled request, shows nothing, and the checks that
                // follow query the actual grants again.
                for (int i = (permissions.length - 1); i >= 0; i--) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "Required permission: " + permissions[i],
                                Toast.LENGTH_LONG).show();
                    }
                }
                // Without the camera grant no photo is taken. After the camera grant, storage is
                // checked next, and a missing storage grant leads to a second request under
                // GALLERY_PERMISSION_CODE.
                if (!hasCameraPermission()) {
                    break;
                }
                if (hasExternalStoragePermission()) {
                    createFile();
                    mImageName = System.currentTimeMillis() + ".jpg";
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mImagePath + mImageName)));
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions(TransferCertificateActivity.this,
                            new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            GALLERY_PERMISSION_CODE);
                }
                break;
            case GALLERY_PERMISSION_CODE:
                // Reports each denied storage permission in the same way as the camera case above.
                for (int i = (permissions.length - 1); i >= 0; i--) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "Required permission: " + permissions[i],
                                Toast.LENGTH_LONG).show();
                    }
                }
                // The photo is taken only with both the camera and the storage grant.
                if (!hasCameraPermission() || !hasExternalStoragePermission()) {
                    break;
                }
                createFile();
                mImageName = System.currentTimeMillis() + ".jpg";
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mImagePath + mImageName)));
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure. Text fields get an inline
     * error plus focus; the date, fee type, radio groups, document and signature get a toast
     * instead. It returns true only when every check passes.
     */
    public boolean validate(){
        if (dobText == null || TextUtils.isEmpty(dobText)) {
            Toast.makeText(TransferCertificateActivity.this, "Please choose Date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (feeTypeStr == null || TextUtils.isEmpty(feeTypeStr)) {
            Toast.makeText(TransferCertificateActivity.this, "Please select type of fee", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(accountNoVal.getText().toString())) {
            accountNoVal.setError("Please enter account number");
            accountNoVal.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(bankNameVal.getText().toString())) {
            bankNameVal.setError("Please enter bank name");
            bankNameVal.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(bankHolderNameVal.getText().toString())) {
            bankHolderNameVal.setError("Please enter account holder name");
            bankHolderNameVal.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(relationToStudVal.getText().toString())) {
            relationToStudVal.setError("Please enter relationship to student");
            relationToStudVal.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(contactnumberVal.getText().toString())) {
            contactnumberVal.setError("Please enter contact number");
            contactnumberVal.requestFocus();
            return false;

        }else if (contactnumberVal.getText().length()!=10) {
            contactnumberVal.setError("Please enter valid contact number");
            contactnumberVal.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(guardianNameVal.getText().toString())) {
            guardianNameVal.setError("Please enter name of the guardian");
            guardianNameVal.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(guardianPermanentAddressVal.getText().toString())) {
            guardianPermanentAddressVal.setError("Please enter permanent address of the guardian");
            guardianPermanentAddressVal.requestFocus();
            return false;
        } else if (radio1grp.getCheckedRadioButtonId() == -1) {
            Toast.makeText(TransferCertificateActivity.this, "Please give all answers", Toast.LENGTH_SHORT).show();
            return false;
        } else if (radio2grp.getCheckedRadioButtonId() == -1) {
            Toast.makeText(TransferCertificateActivity.this, "Please give all answers", Toast.LENGTH_SHORT).show();
            return false;
        } else if (radio3grp.getCheckedRadioButtonId() == -1) {
            Toast.makeText(TransferCertificateActivity.this, "Please give all answers", Toast.LENGTH_SHORT).show();
            return false;
        } else if (radio4grp.getCheckedRadioButtonId() == -1) {
            Toast.makeText(TransferCertificateActivity.this, "Please give all answers", Toast.LENGTH_SHORT).show();
            return false;
        }else if (radio5grp.getCheckedRadioButtonId() == -1) {
            Toast.makeText(TransferCertificateActivity.this, "Please give all answers", Toast.LENGTH_SHORT).show();
            return false;
        }else if (radio6grp.getCheckedRadioButtonId() == -1) {
            Toast.makeText(TransferCertificateActivity.this, "Please give all answers", Toast.LENGTH_SHORT).show();
            return false;
        }else if (radio7grp.getCheckedRadioButtonId() == -1) {
            Toast.makeText(TransferCertificateActivity.this, "Please give all answers", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (((encodedDoc == null || TextUtils.isEmpty(encodedDoc)))) {
            Toast.makeText(this, "Please add document", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (((encodedCustomerSignature == null || TextUtils.isEmpty(encodedCustomerSignature)))) {
            Toast.makeText(TransferCertificateActivity.this, "Please add guardian signature", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(commentFeedback.getText().toString())) {
            commentFeedback.setError("Please give us the feedback");
            commentFeedback.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(reasonFeedback.getText().toString())) {
            reasonFeedback.setError("Please tell us the reason for leaving");
            reasonFeedback.requestFocus();
            return false;
        }

        else {
            return true;
        }
    }

    /**
     * The parameters share names with fields and shadow them in this method. The username,
     * database name and tag are looked up here, and the rest is passed through to a new presenter
     * bound to this view.
     */
    public void callTransaferCertificateApi(String dobText, String feeTypeStr, String accountNoVal, String bankNameVal, String bankHolderNameVal, String relationToStudVal,
                                            String contactnumberVal, String guardianNameVal, String guardianPermanentAddressVal, String answerradio1val, String answerradio2val,
                                            String answerradio3val, String answerradio4val, String answerradio5val, String answerradio6val, String answerradio7val, String encodedDoc,
                                            String encodedCustomerSignature, String commentFeedback, String reasonFeedback) {

        String userName = db.getUserDetails().getEmail();
        String databaseName = String.format(getResources().getString(R.string.db_name));
        String tagName = String.format(getResources().getString(R.string.tag_transfer_certi));
        TransferCertiPresenter presenter = new TransferCertiPresenterImpl(this);

        // The formatter uses the device's default locale and time zone.
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date();
        // Both timestamps come from one Date, so the two strings are always identical.
        String currentTime = dateTimeFormat.format(currentDate);
        String currentTimeupdate = dateTimeFormat.format(currentDate);

        // The trailing "1" and "0" are constant arguments passed as written.
        presenter.generateTransferCall(tagName, databaseName, userName, baseUrl, dobText, feeTypeStr, accountNoVal, bankNameVal, bankHolderNameVal, relationToStudVal,
                contactnumberVal, guardianNameVal, guardianPermanentAddressVal,
                answerradio1val, answerradio2val, answerradio3val, answerradio4val, answerradio5val, answerradio6val,
                answerradio7val, encodedDoc, encodedCustomerSignature, commentFeedback, reasonFeedback, currentTime, currentTimeupdate, "1", "0");
    }

    @Override
    public void onGeneratePinSuccess(GeneratePinResponse generatePinResponse) {
        // The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
        // The server's message is shown as given.
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        alertDialog.setMessage(generatePinResponse.getMessage());
        AlertDialog dialog=alertDialog.create();
        dialog.show();
        hideProgress();
    }

    @Override
    public void onFailedMessage(String message) {
        // Shows a fixed text; the message passed in is not displayed.
        SKAlertDialog.showAlert(this,"Unable to connect with server", "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String generalMessage) {
        // Shows a fixed resource text; generalMessage is not displayed.
        SKAlertDialog.showAlert(this, getApplication().getResources().getString(R.string.message_oops) ,"OK");
        hideProgress();
    }

    @Override
    public void showProgress() {

        // Any exception from showing the fragment is printed rather than allowed to crash the
        // screen.
        try {
            if (progressDialogFragment != null) {
                progressDialogFragment.show(getFragmentManager(), "Generating Pin");
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }
    /**
     * Shows progress, then asks the server for this user's transfer certificate entries under the
     * tag "TransferCertificateList". Retrofit delivers the callback on the main thread. Four
     * outcomes are possible: a null body, an empty list or a network failure closes the screen
     * after a toast; a newest entry with success "1" opens the status screen and closes this one;
     * any other newest entry reveals the form.
     */
    public void checkIfAlreadyApplied() {
        progressDialogFragment.show(getFragmentManager(), "Generating Pin");
        ApiInterface apiInterface = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);

        String userName = db.getUserDetails().getEmail();
        String databaseName = String.format(getResources().getString(R.string.db_name));

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("tag", "TransferCertificateList");
        hashMap.put("dbname", databaseName);
        hashMap.put("userName", userName);



        // enqueue returns immediately, so onCreate finishes before any of these outcomes happens.
        apiInterface.getTransferCertiStatus(hashMap).enqueue(new Callback<ArrayList<TransferCertiStatusResponse>>() {
            @Override
            public void onResponse
                    (Call<ArrayList<TransferCertiStatusResponse>> call, Response<ArrayList<TransferCertiStatusResponse>> response) {
                // Progress is dismissed as soon as a response arrives, whatever its body holds.
                progressDialogFragment.dismiss();
                if (response.body() != null) {
                    ArrayList<TransferCertiStatusResponse> transferCertiStatusResponses = response.body();
                    // An empty list closes the screen, so the loop below always finds at least one
                    // entry.
                    if(transferCertiStatusResponses.isEmpty()) {
                        Toast.makeText(TransferCertificateActivity.this, "something went wrong, try again later", Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                    // The last entry in the list is the current status
                    TransferCertiStatusResponse transferCertiStatusResponse = null;
                    for( TransferCertiStatusResponse item: transferCertiStatusResponses)
                        transferCertiStatusResponse = item;

                    // Only a success value equal to "1", in any letter case, sends the user to the
                    // status screen.
                    if (transferCertiStatusResponse.getSuccess().equalsIgnoreCase("1")) {
                        Bundle bundle = new Bundle();
                        // The status screen receives nine strings from the newest entry under
                        // these keys.
                        bundle.putString("admissionno", transferCertiStatusResponse.getSchoolAdmissionNo());

                        bundle.putString("studentname", transferCertiStatusResponse.getStudentName());

                        bundle.putString("coursename", transferCertiStatusResponse.getCourseName());

                        bundle.putString("batchname", transferCertiStatusResponse.getBatchName());

                        bundle.putString("tcdate", transferCertiStatusResponse.getTcDate());

                        bundle.putString("feestype", transferCertiStatusResponse.getFeesPayTypesMessage());

                        bundle.putString("statusflag", transferCertiStatusResponse.getFlagbit());

                        bundle.putString("statusmsg", transferCertiStatusResponse.getFlagbitmessage());

                        bundle.putString("remarks", transferCertiStatusResponse.getRemarks());


                        Intent intent = new Intent(TransferCertificateActivity.this, TransferCertiStatusActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Finishing here keeps the form out of the back stack once an application
                        // exists.
                        finish();

                    } else {
                        // Any success value other than "1" leaves the user on this screen with the
                        // form shown.
                        constraintLayout.setVisibility(View.VISIBLE);

                    }

                } else {

                    Toast.makeText(TransferCertificateActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                    finish();

                }
            }

            @Override
            public void onFailure(Call<ArrayList<TransferCertiStatusResponse>> call, Throwable t) {
                Log.d("errorchval", t.getMessage() + "  " + t.getStackTrace());
                // A network failure closes the screen, so the form is never shown without a
                // completed status check.
                Toast.makeText(TransferCertificateActivity.this, "Oops! Some problem seems to have happened. Please try again", Toast.LENGTH_SHORT).show();
                finish();
            }
        });



    }
}
