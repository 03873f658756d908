/*
 * Opens the gate pass screen. It sets up the action bar with an up arrow and places a
 * GatepassMainFragment in fragment_container on first creation. It then retitles the bar using the
 * Resources that Constant.updateViews returns for Constant.language. The up arrow is routed to the
 * normal back handling.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.viewimpl.fragment.GatepassMainFragment;

public class GatePassActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate_pass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_gatepass);

        //Initializing the FragmentManager and FragmentTransaction...
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.fragment_container, new GatepassMainFragment()).commit();
        }

        //Update Viewss
        updateViews();
    }

    private void updateViews() {
        Resources resources;
        // The title set in onCreate came from the default resources. This replaces it with the
        // string from the Resources returned for the current Constant.language, so it must run
        // after that first setTitle or it would be overwritten.
        resources = Constant.updateViews(this, Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_gatepass));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is treated as back. Returning true marks the item as handled, so the superclass
            // does not process it again.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
