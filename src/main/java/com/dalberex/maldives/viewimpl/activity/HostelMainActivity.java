/*
 * Hosts the hostel screen. onCreate adds a HostelFragment to fragment_container, then retitles the
 * action bar using the Resources that Constant.updateViews returns for Constant.language. The up
 * arrow is routed to the normal back handling.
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
import com.dalberex.maldives.viewimpl.fragment.HostelFragment;

public class HostelMainActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hostel_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_hostel);

        //Initializing the FragmentManager and FragmentTransaction...
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, new HostelFragment()).commit();

        updateViews();
    }

    private void updateViews() {
        Resources resources;
        // Runs after the plain setTitle in onCreate, so the localized title is the one shown.
        resources = Constant.updateViews(this, Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_hostel));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is handled as back, and returning true stops the superclass from handling it
            // again.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
