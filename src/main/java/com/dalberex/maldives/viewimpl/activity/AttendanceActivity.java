/*
 * Hosts the attendance screen: it localizes the action bar title, then puts one of two fragments
 * into R.id.fragment_container depending on the stored user's group. A group of Student, matched
 * ignoring case, gets AttendanceStudentFragment; any other group, Parent included, gets
 * AttendanceTeacherFragment. The Up arrow behaves like Back.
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
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.viewimpl.fragment.AttendanceStudentFragment;
import com.dalberex.maldives.viewimpl.fragment.AttendanceTeacherFragment;

public class AttendanceActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private DBHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_attendance);
        // DBHelper supplies the logged-in user's details, whose group name decides which fragment
        // is shown.
        db = new DBHelper(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_attendance);

        // Runs after the plain setTitle, so the title fetched for the selected language replaces
        // it.
        updateViews();

        if (db.getUserDetails().getGroupName().equalsIgnoreCase("Student")) {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new AttendanceStudentFragment()).commit();
        }
        else {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new AttendanceTeacherFragment()).commit();
        }
    }

    private void updateViews() {
        // Resources for Constant.language, used here only to fetch the title string.
        Resources res = Constant.updateViews(AttendanceActivity.this, Constant.language);

        getSupportActionBar().setTitle(res.getString(R.string.menu_attendance));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow reports the id android.R.id.home; returning true marks the event as handled
        // so the default handling is skipped.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
