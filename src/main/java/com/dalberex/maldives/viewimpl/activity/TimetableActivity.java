/*
 * Loads the signed-in user's weekly timetable and shows one tab per day. onCreate reads the base
 * URL, then asks TimetablePresenterImpl for a teacher or a student timetable, depending on the
 * stored group name. The presenter answers through the TimetableView callbacks. The matching
 * success method fills the ViewPager with one TimetableFragment per entry and links the TabLayout
 * to it. The failure callbacks show an alert and dismiss the progress dialog.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.timetable.StudentTimetable;
import com.dalberex.maldives.pojo.timetable.TimetableEntity;
import com.dalberex.maldives.pojo.timetable.Tt;
import com.dalberex.maldives.presentorimpl.TimetablePresenterImpl;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.TimetableView;
import com.dalberex.maldives.viewimpl.adapter.ViewPagerAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.maldives.viewimpl.fragment.TimetableFragment;

import java.util.List;

public class TimetableActivity extends AppCompatActivity implements TimetableView {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;

    private DBHelper db;
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Read from resources in onCreate before the request and passed to the presenter as the last
     * argument.
     */
    String baseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        db = new DBHelper(this);
        ButterKnife.bind(this);
        progressDialogFragment = new ProgressDialogFragment();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_timetable);
        Resources resources = this.getResources();
        baseUrl = resources.getString(R.string.base_urll);
        // The request starts before updateViews, and the localized title set there replaces the
        // one set just above.
        getTimetableDetails();
        updateViews();
    }
    private void updateViews(){
        // Constant.updateViews returns Resources for Constant.language, and only the action bar
        // title is reset from them here.
        Resources resources =  Constant.updateViews(TimetableActivity.this, Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_timetable));
    }

    private void getTimetableDetails() {

        Resources resources = getResources();
        String dbName = String.format(resources.getString(R.string.db_name));
        String instUrl = String.format(resources.getString(R.string.inst_url));
        String tTimetable = String.format(resources.getString(R.string.tag_teacher_timetable));
        String tag = String.format(resources.getString(R.string.tag_student_timetable));

        // The group "Teacher", ignoring case, uses the teacher tag and teacherTimetableCall, and
        // any other group uses the student tag and timetableCall. Both calls send the same email,
        // group, branch, database name, institute URL, year and base URL.
        if (db.getUserDetails().getGroupName().equalsIgnoreCase("Teacher")){
            new TimetablePresenterImpl(this).teacherTimetableCall(tTimetable, db.getUserDetails().getEmail(),
                    db.getUserDetails().getGroupName(), db.getUserDetails().getBranchId(), dbName, instUrl,
                    db.getUserDetails().getCyear(), baseUrl);
        } else {
            new TimetablePresenterImpl(this).timetableCall(tag, db.getUserDetails().getEmail(),
                    db.getUserDetails().getGroupName(), db.getUserDetails().getBranchId(), dbName, instUrl,
                    db.getUserDetails().getCyear(), baseUrl);

        }
    }

    @Override
    public void showProgress() {
        if (progressDialogFragment != null){
            progressDialogFragment.show(getFragmentManager(), "Getting timetable details...");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null){
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public void onTimetableSuccess(TimetableEntity timetableEntity) {

        // Each StudentTimetable entry becomes one tab, in list order, titled by its day and
        // showing its detail. An empty list leaves the pager with no tabs.
        List<StudentTimetable> studentTimetableList = timetableEntity.getStudentTimetable();
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (StudentTimetable timetable : studentTimetableList) {
            adapter.addFrag(new TimetableFragment(timetable.getDetail()), timetable.getName().getDay());
        }
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onTeacherTimetableSuccess(TimetableEntity timetableEntity) {

        // Same layout as the student case, but teacher entries come from getTt.
        List<Tt> timetableList = timetableEntity.getTt();
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (Tt tt : timetableList) {
            adapter.addFrag(new TimetableFragment(tt.getDetail()), tt.getName().getDay());
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onFailedMessage(String failedMsg) {
        // hideProgress is called here on failure, and neither success callback calls it.
        SKAlertDialog.showAlert(TimetableActivity.this, failedMsg, "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String error) {
        // The error text is not shown, and the user sees the generic message_oops string instead.
        SKAlertDialog.showAlert(TimetableActivity.this, this.getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int selectedItem = item.getItemId();
        switch (selectedItem) {
            // The action bar's up arrow acts as Back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
