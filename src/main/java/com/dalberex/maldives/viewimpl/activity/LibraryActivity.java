/*
 * Hosts LibraryMainFragment in fragment_container and shows an up arrow in the action bar. The
 * title is first set from the default resources. updateViews then replaces it with the
 * menu_library_panel string from the Resources that Constant.updateViews gives for
 * Constant.language.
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
import com.dalberex.maldives.viewimpl.fragment.LibraryMainFragment;

public class LibraryActivity extends AppCompatActivity{

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_library_panel);

        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Adds the fragment through the framework fragment manager and commits it before the title
        // is localised.
        fragmentTransaction.add(R.id.fragment_container,new LibraryMainFragment()).commit();
        updateViews();
    }
    private void updateViews(){
        // Only the title is read from these language-specific Resources.
        Resources resources=Constant.updateViews(this,Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_library_panel));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
