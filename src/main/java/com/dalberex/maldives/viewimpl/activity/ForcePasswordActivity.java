/*
 * Makes a signed-in user replace their password before going any further. The change button runs
 * forcePasswordTask, which checks the fields and reads the email, group and branch from the
 * DBHelper user record. It posts them through a Retrofit ApiInterface built on the base URL
 * resource. When the success flag is 1, it records the force-password state in the database and
 * replaces the task with the parent child-selection screen or the dashboard, chosen by group. The
 * back button instead deletes the stored user and restarts at login with the back stack cleared.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.ForcePasswordEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForcePasswordActivity extends AppCompatActivity {

    @BindView(R.id.btn_change_password)
    Button btnChangePassword;
    @BindView(R.id.btn_back_login)
    Button btn_back;
    @BindView(R.id.input_current)
    EditText inputCurrent;
    @BindView(R.id.input_new_password)
    EditText inputNewPwd;
    @BindView(R.id.input_confirm_password)
    EditText inputConfirmPwd;
    /**
     * bid is assigned on every submit just before the request map is built, so a value from an
     * earlier attempt never carries over.
     */
    String baseUrl,bid;
    DBHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_password);
        // Binding must follow setContentView so the five ids resolve in the inflated layout, and
        // it must precede the setOnClickListener calls below, which would otherwise hit null
        // fields.
        ButterKnife.bind(this);
        db=new DBHelper(this);
        baseUrl = getResources().getString(R.string.base_urll);
        btnChangePassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                forcePasswordTask();
            }
        });
      btn_back.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            // Deleting the stored user first means login opens with no saved account, and the
            // three flags clear the whole back stack so Back cannot return here.
            db.deleteUser();
            Intent i = new Intent(ForcePasswordActivity.this, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
         }
      });
    }

    /**
     * Posts the stored email with the current and new password, once the new password is given
     * and typed the same in the confirm field. Parent accounts send Common.BID as the branch; every
     * other group sends its own stored branch id. The group check ignores case.
     */
    private void forcePasswordTask() {
        String username = db.getUserDetails().getEmail();
        // Only the new password is validated, so an empty current password is still sent as an
        // empty string.
        String pwd = inputCurrent.getText().toString();
        String newPwd = inputNewPwd.getText().toString();
        // trim is used only for the emptiness test: "   " is rejected, but " abc " passes and is
        // sent with its spaces.
        if (newPwd.trim().isEmpty()) {
            Toast.makeText(ForcePasswordActivity.this, "Please enter new password", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact and case-sensitive against the untrimmed confirm text, so "abc"
        // and "abc " do not match.
        if (!newPwd.equals(inputConfirmPwd.getText().toString())) {
            Toast.makeText(ForcePasswordActivity.this, "New and confirm password do not match", Toast.LENGTH_SHORT).show();
            return;
        }
        String dbName=getResources().getString(R.string.db_name);
        if (db.getUserDetails().getGroupName().equalsIgnoreCase("Parent")){
            bid= Common.BID;
        }else{
            bid=db.getUserDetails().getBranchId();
        }

        String tag_force_pwd=getResources().getString(R.string.tag_force_pwd);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("username", username);
        maps.put("password", pwd);
        maps.put("newpassword", newPwd);
        maps.put("branch_id", bid);
        maps.put("dbname", dbName);
        maps.put("tag", tag_force_pwd);
        // A new client is built on each submit from the base URL read in onCreate.
        ApiInterface apiService = ApiClient.getClient(null,baseUrl).create(ApiInterface.class);
        Call<ForcePasswordEntity> call = apiService.forcePassword(
                maps
        );
        call.enqueue(new Callback<ForcePasswordEntity>() {
            @Override
            public void onResponse(Call<ForcePasswordEntity> call, Response<ForcePasswordEntity> response) {
                // A null body, as Retrofit gives for a non-2xx response, skips both branches, so
                // no message appears and the screen stays as it was.
                if (response.body()!=null){
                    if (response.body().getSuccess()==1){
                        // The flag is stored as "1" against this username before navigating, and
                        // the group is then read again from the database to pick the next screen.
                        db.updateForcePassword(username,"1");
                        if (db.getUserDetails().getGroupName().equalsIgnoreCase("Parent")){
                            Intent intent=new Intent(ForcePasswordActivity.this,ChildUserParentActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TASK only has effect together with
                            // FLAG_ACTIVITY_NEW_TASK, hence the addFlags call; together they leave
                            // the new screen as the only activity in the task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();

                        }else{
                            Intent intent=new Intent(ForcePasswordActivity.this,DashBoardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }
                    else
                        Toast.makeText(ForcePasswordActivity.this, "Error.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ForcePasswordEntity> call, Throwable t) {
                // Network or conversion errors land here; the fields keep their text so the user
                // can retry.
                t.printStackTrace();
                Toast.makeText(ForcePasswordActivity.this,"Something went wrong. Please try after some time.",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
