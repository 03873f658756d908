/*
 * Shows the profile screen that matches the stored user's group: Student, Parent, or the teacher
 * fragment for any other group. The fragment is added to fragment_container only on first
 * creation. The up arrow acts like the back button.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dalberex.maldives.R;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.viewimpl.fragment.ParentProfileFragment;
import com.dalberex.maldives.viewimpl.fragment.StudentProfileFragment;
import com.dalberex.maldives.viewimpl.fragment.TeacherProfileFragment;

public class ProfileActivity extends AppCompatActivity {
    private DBHelper db;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        db = new DBHelper(this);
        // A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState != null) {
            return;
        }

        // The comparison ignores case, so "student" also matches.
        if (db.getUserDetails().getGroupName().equalsIgnoreCase("Student")) {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // add rather than replace is enough because this point is reached only when there is
            // no saved state, so the container starts empty.
            fragmentTransaction.add(R.id.fragment_container, new StudentProfileFragment()).commit();
        } else if (db.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new ParentProfileFragment()).commit();
        } else {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new TeacherProfileFragment()).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes this screen the same way back does, returning to whatever launched it.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
