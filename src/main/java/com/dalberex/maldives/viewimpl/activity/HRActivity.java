/*
 * Hosts the HR screen. It places an HRMainFragment in fragment_container on first creation and
 * localizes the action bar title through Constant.updateViews. It also keeps the application
 * context in a static field that other code reads through getContextOfApplication. Both back and
 * the up arrow end on DashBoardActivity.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.viewimpl.fragment.HRMainFragment;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

public class HRActivity extends AppCompatActivity {

    private ProgressDialogFragment progressDialogFragment;
    /**
     * Holds the application context, not the activity, so the static reference does not keep this
     * screen alive. It stays null until an HRActivity has run onCreate.
     */
    public static Context contextOfApplication;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_parent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_hr_teacher);
        contextOfApplication = getApplicationContext();

        //Initializing the FragmentManager and FragmentTransaction...
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // A recreated screen gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.fragment_container, new HRMainFragment()).commit();
        }
        updateViews();
    }

    private void updateViews() {
        Resources resources;
        resources = Constant.updateViews(this, Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_hr_teacher));
    }
    /**
     * Returns null if no HRActivity has been created yet in this process.
     */
    public static Context getContextOfApplication(){
        return contextOfApplication;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes through the overridden onBackPressed, so up also leads to the dashboard.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Whatever the default back handling did, the dashboard is then opened and this activity
        // finished, so it is not left on the stack.
        startActivity(new Intent(HRActivity.this,DashBoardActivity.class));
        finish();
    }
}
