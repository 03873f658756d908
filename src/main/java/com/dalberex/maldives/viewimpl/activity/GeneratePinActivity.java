/*
 * Lets the logged-in user set a 4-character pin. onCreate shows the name, mobile and email stored
 * in DBHelper. A click on generatePinBtn runs isValid, and only if it passes does generatePin send
 * the pin through GeneratePinPresenterImpl, with the stored email as username. The presenter
 * answers through the GeneratePinView callbacks. Success shows a toast and opens
 * DashBoardActivity, while either failure callback shows an alert and dismisses the progress
 * dialog.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;
import com.dalberex.maldives.presentorimpl.GeneratePinPresenterImpl;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.GeneratePinView;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

public class GeneratePinActivity extends AppCompatActivity implements View.OnClickListener, GeneratePinView {

    TextView tvNameVal, tvMobileVal, tvEmailVal;
    EditText generatePinEdt;
    Button generatePinBtn;
    DBHelper db;
    String baseUrl, username;
    RadioGroup pinRadioGroup;
    RadioButton generateRadioBtn, updateRadioBtn;
    int checkedIdGlobal;
    /**
     * Created once in onCreate and reused for every request; showProgress and hideProgress both
     * skip the call when it is null.
     */
    ProgressDialogFragment progressDialogFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_pin);;
        progressDialogFragment = new ProgressDialogFragment();

        //Initializing IDs...
        tvNameVal = (TextView) findViewById(R.id.tvNameVal);
        tvMobileVal = (TextView) findViewById(R.id.txtMobileVal);
        tvEmailVal = (TextView) findViewById(R.id.txtEmailVal);
        generatePinEdt = (EditText) findViewById(R.id.generatePinEdt);
        generatePinBtn = (Button) findViewById(R.id.generatePinBtn);
        pinRadioGroup = findViewById(R.id.pinradiogrp);
        generateRadioBtn = findViewById(R.id.generateradiobtn);
        updateRadioBtn = findViewById(R.id.updateradiobtn);

        db = new DBHelper(this);

        //Setting user details...
        tvNameVal.setText(db.getUserDetails().getFirstName() + " " + db.getUserDetails().getLastName());
        tvEmailVal.setText(db.getUserDetails().getEmail());
        tvMobileVal.setText(db.getUserDetails().getMobile());

        // Read once here and passed unchanged to every generatePin request.
        baseUrl = String.format(getResources().getString(R.string.base_url_ip));
        // Both views send clicks to onClick, but it acts only on generatePinBtn, so taps on the
        // edit text do nothing there.
        generatePinEdt.setOnClickListener(this);
        generatePinBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.generatePinBtn) {
            if (isValid()) {
                generatePin();
            }
        }
    }

    private void generatePin() {
        // Taken fresh from the database on each request and sent as the username.
        username = db.getUserDetails().getEmail();
        String dbName = String.format(getResources().getString(R.string.db_name));
        String generatePinVal = generatePinEdt.getText().toString();

        String tagPinGenerate = String.format(getResources().getString(R.string.tag_insert_pin));
        // A new presenter is built per request, and it reports back to this activity through the
        // GeneratePinView callbacks.
        GeneratePinPresenterImpl presenter = new GeneratePinPresenterImpl(this);
        presenter.generatePinCall(tagPinGenerate, dbName, username, generatePinVal, baseUrl);
    }

    /**
     * Empty input and any length other than 4 fail with a toast. Only the character count is
     * checked here: "1234" passes, while "123" or "12345" get the 4-digit message.
     */
    private boolean isValid() {
        boolean valid = true;
        String msg = "";
        if (generatePinEdt.getText().toString().isEmpty()) {
            msg = "Please Enter Pin";
            valid = false;
        } else {
            if (generatePinEdt.getText().toString().length() == 4) {
                valid = true;
            } else {
                msg = "Please Enter 4 Digit Pin";
                valid = false;
            }
        }
        if (!valid) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    @Override
    public void onGeneratePinSuccess(GeneratePinResponse response) {
        hideProgress();

        Toast.makeText(this, "Records Updated Successfully", Toast.LENGTH_SHORT).show();
        // DashBoardActivity is started without finishing this activity, so back returns to the pin
        // screen.
        Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFailedMessage(String message) {
        // The presenter's message is not shown; the user always sees the fixed connection text.
        SKAlertDialog.showAlert(GeneratePinActivity.this, "Unable to connect with server", "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String message) {
        SKAlertDialog.showAlert(GeneratePinActivity.this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void showProgress() {
        // Exceptions from show are printed and swallowed, so a failed show leaves the screen
        // running without a dialog instead of crashing.
        try {
            if (progressDialogFragment != null) {
                progressDialogFragment.show(getFragmentManager(), "Generating Pin");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }
}
