/*
 * Screen where a user asks for a password reset by entering a username. The submit button, wired
 * by ButterKnife's @OnClick, shows a progress dialog and posts the username with a branch id,
 * database name and tag, all taken from string resources rather than from the stored user. A
 * success flag of 1 shows a toast and closes the screen; any other flag shows the server's error
 * message. The toolbar's up arrow behaves like Back.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.circular.CircularEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPwdActivity extends AppCompatActivity {

    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.tbForgot)
    Toolbar tbForgot;
    DBHelper db;
    String bid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);
        ButterKnife.bind(this);
        // getSupportActionBar on the next lines returns the toolbar installed here, so this call
        // must come first.
        setSupportActionBar(tbForgot);
        db = new DBHelper(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.btnSubmit)
    public void onSendClick(View view) {
        // The id check limits the handler to the submit button even though that is the only id
        // bound to it.
        if (view.getId() == R.id.btnSubmit) {
            sendSms();
        }
    }

    private void sendSms() {
        final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        // The dialog is shown before the request and dismissed in both callbacks, so each path
        // after enqueue must reach one of them to avoid leaving it open.
        progressDialogFragment.show(getFragmentManager(), "Loading...");
        // The username is not checked, so empty text is sent as is.
        String uname = edEmail.getText().toString();
        String dbName = getResources().getString(R.string.db_name);
        // The branch id always comes from resources, unlike the forced change, which uses the
        // stored user's branch.
        bid = getResources().getString(R.string.branch_id);
        String tag = getResources().getString(R.string.tag_forgot_pwd);
        String url = getResources().getString(R.string.base_urll);

        HashMap<String, Object> params = new HashMap<>();
        params.put("username", uname);
        // Keys are sent exactly as written, so this request uses "Branch_id" while the forced
        // change uses "branch_id".
        params.put("Branch_id", bid);
        params.put("dbname", dbName);
        params.put("tag", tag);

        ApiInterface apiService =
                ApiClient.getClient(null, url).create(ApiInterface.class);

        Call<CircularEntity> call = apiService.forgotPassword(params);
        call.enqueue(new Callback<CircularEntity>() {
            @Override
            public void onResponse(Call<CircularEntity> call, Response<CircularEntity> response) {
                progressDialogFragment.dismiss();
                // With a null body the dialog is already gone and nothing else is shown.
                if (response.body() != null) {
                    CircularEntity circularEntity = response.body();
                    if (circularEntity.getSuccess() == 1) {
                        Toast.makeText(ForgotPwdActivity.this, "Password Changed Successfully !!", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ForgotPwdActivity.this, circularEntity.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CircularEntity> call, Throwable t) {
                progressDialogFragment.dismiss();
                t.printStackTrace();
                Toast.makeText(ForgotPwdActivity.this, "Something went wrong. Please try after some time.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up event as handled after delegating to back navigation.
        onBackPressed();
        return true;
    }
}
