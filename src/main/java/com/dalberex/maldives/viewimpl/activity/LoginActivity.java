/*
 * Reads a username and password and, once both are non-empty, asks LoginPresentorImpl to validate
 * the user; results come back through the LoginView callbacks. On success the user is saved in
 * DBHelper, an app folder is created, and a module-list request is sent whose response is only
 * logged. The next screen then depends on the group name and the force-password flag. Failures
 * show an alert and hide the shared progress dialog.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.ChildUser;
import com.dalberex.maldives.pojo.LoginEntity;
import com.dalberex.maldives.presentorimpl.LoginPresentorImpl;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.utility.SharePrefrancClass;
import com.dalberex.maldives.view.LoginView;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginView {
    @BindView(R.id.ed_username)
    EditText mEdUsername;
    @BindView(R.id.ed_password)
    EditText mEdPassword;
    @BindView(R.id.txt_forgot_password)
    TextView mTxtFgtPass;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * One instance is reused by showProgress and hideProgress.
     */
    ProgressDialogFragment progressDialogFragment;
    String url;
    String baseUrl;
    String alertUser;
    String alertPassword;

    /**
     * Holds the logged-in user; callModuleApi and the non-parent routing read it back after
     * onLoginSuccess stores it.
     */
    DBHelper db;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        progressDialogFragment = new ProgressDialogFragment();

        db = new DBHelper(this);

        Resources resources = getResources();

        url = String.format(resources.getString(R.string.login_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        alertUser = String.format(resources.getString(R.string.txtAlertUser));
        alertPassword = String.format(resources.getString(R.string.txtAlertPassword));

        mTxtFgtPass.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                checkLogin();
                break;
            case R.id.txt_forgot_password:
                startActivity(new Intent(this, ForgotPwdActivity.class));
                break;
        }
    }

    /**
     * Nothing is sent unless isValid passes.
     */
    private void checkLogin() {
        if (isValid()) {
            gotoHome();
        }
    }

    /**
     * Reads the database name and login tag from resources and passes them, with the credentials
     * and base URL, to a new presenter.
     */
    private void gotoHome() {
        String userName = mEdUsername.getText().toString();
        String pass = mEdPassword.getText().toString();

        Resources resources = getResources();
        String dbName = String.format(resources.getString(R.string.db_name));
        String tag_login = String.format(resources.getString(R.string.tag_login));

        LoginPresentorImpl loginPresentor = new LoginPresentorImpl(this);
        loginPresentor.validateUser(tag_login, userName, pass, dbName, baseUrl);
    }

    /**
     * The username is checked first, so when both fields are empty only the username alert is
     * shown. Text made only of spaces counts as non-empty.
     */
    private boolean isValid() {
        boolean res = true;
        String msg = "";
        if (mEdUsername.getText().toString().isEmpty()) {
            res = false;
            msg = alertUser;
        } else if (mEdPassword.getText().toString().isEmpty()) {
            res = false;
            msg = alertPassword;
        }
        if (!res)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

        return res;
    }

    @Override
    public void showProgress() {

        // Any exception from showing the dialog is logged, so the login request still goes ahead
        // without a progress indicator.
        try {
            if (progressDialogFragment != null)
                progressDialogFragment.show(getFragmentManager(),
                        "Login Progress");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.dismiss();
    }

    @Override
    public void onLoginSuccess(LoginEntity loginEntity) {
        // Must run before callModuleApi, which reads the email, password and branch id back from
        // the database.
        db.addUserDetail(loginEntity);
        createAppFolder();
        callModuleApi();
        // parents pick a child first, everyone else goes to the dashboard
        if (loginEntity.getUser().getGroupName().equalsIgnoreCase("Parent")) {
            // Saves the child list and email for parents only.
            saveData(loginEntity.getChildUser(),loginEntity.getUser().getEmail());
            // A flag of "1" goes straight to choosing a child; any other value, for example "0",
            // opens ForcePasswordActivity instead.
            if (loginEntity.getUser().getForcePassword().equals("1")) {
                Intent intent = new Intent(getApplicationContext(), ChildUserParentActivity.class);
                startActivity(intent);
                finish();
            } else {
                startForcePassword();
            }

        } else {
            // A student's own admission number, which the parent's child pick writes for a child.
            if (loginEntity.getUser().getGroupName().equalsIgnoreCase("Student")) {
                SharePrefrancClass.getInstance(this).savePref("admission_no", loginEntity.getUser().getId());
            }
            // The flag is read from the stored user rather than from loginEntity, but the routing
            // is the same: "1" opens the dashboard, anything else opens ForcePasswordActivity.
            if (db.getUserDetails().getForcePassword().equals("1")) {
                Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
                startActivity(intent);
                finish();
            } else {
                startForcePassword();
            }

        }

    }


    private void startForcePassword() {
        Intent intent = new Intent(getApplicationContext(), ForcePasswordActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Sends branch_id, username and pass from the stored user. The call is asynchronous and
     * continues after finish(). A successful body is logged as JSON, and a failure is dropped.
     */
    private void callModuleApi() {
        String email = db.getUserDetails().getEmail();
        String pwd = db.getUserDetails().getPassword();
        String branch_id = db.getUserDetails().getBranchId();
        ApiInterface service = ApiClient.getClient(null,baseUrl).create(ApiInterface.class);

        HashMap<String, Object> hm = new HashMap<String, Object>();
        hm.put("branch_id", branch_id);
        hm.put("username", email);
        hm.put("pass", pwd);


        Call<Object> call = service.getModelList(hm);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Gson gson = new Gson();
                Log.d("MODEL", gson.toJson(response.body()));
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    /**
     * Writes the children as a Gson JSON array under "KEY" and the email under "username" in the
     * "shared prefrance" file; readers must use the same file name and keys. apply() saves
     * asynchronously.
     */
    private void saveData(List<ChildUser> childUser, String email) {
        SharedPreferences sp = getSharedPreferences("shared prefrance",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(childUser);
        editor.putString("KEY", json);
        editor.putString("username",email);
        editor.apply();
    }

    private void createAppFolder() {
        // Creates a folder at the external storage root together with any missing parents; if it
        // already exists, nothing changes.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Dalberex_app");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
    }


    @Override
    public void onFailedMessage(String message) {
        // Shows the fixed message_failed text; the message argument is not used.
        SKAlertDialog.showAlert(this, getApplication().getResources().getString(R.string.message_failed), "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String serviceError) {
        // The same as onFailedMessage, but with the message_oops text.
        SKAlertDialog.showAlert(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }
}
