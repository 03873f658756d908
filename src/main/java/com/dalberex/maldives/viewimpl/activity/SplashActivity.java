/*
 * Shows the splash layout and, after a six-second delay, picks the first screen from the locally
 * stored user. With no stored user id it opens LoginActivity. Otherwise openNextScreen routes by
 * the stored force-password flag and group name. The delayed step runs on a Handler that onDestroy
 * clears.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.dalberex.maldives.R;
import com.dalberex.maldives.utility.DBHelper;

public class SplashActivity extends AppCompatActivity {

    /**
     * Public and static, so the base URL read in onCreate stays reachable from other classes after
     * this activity finishes.
     */
    public static String baseUrl="";
    DBHelper db;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        db = new DBHelper(this);

        Resources resources = this.getResources();
        baseUrl = String.format(resources.getString(R.string.base_urll));


        final Intent i = new Intent(SplashActivity.this, LoginActivity.class);

        // The delay is 6000 ms, and the Runnable checks the user id when it runs, not when it is
        // posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (db.getUserID() != null){
                    openNextScreen();
                } else {
                    startActivity(i);
                    SplashActivity.this.finish();
                }
            }
        }, 6000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the delay ends opens no other screen.
        handler.removeCallbacksAndMessages(null);
    }

    public void openNextScreen() {
        // Only a flag equal to "1", ignoring case, leads to a home screen, and any other value
        // opens ForcePasswordActivity. The "Parent" group goes to ChildUserParentActivity and
        // every other group goes to DashBoardActivity.
        if (db.getUserDetails().getForcePassword().equalsIgnoreCase("1")){
            if (db.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
                Intent intent = new Intent(this, ChildUserParentActivity.class);
                // CLEAR_TASK combined with NEW_TASK empties the task, so Back from the home screen
                // does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        } else {
            Intent i = new Intent(this, ForcePasswordActivity.class);
            startActivity(i);
            finish();
        }

    }
}
