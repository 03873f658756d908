/*
 * Shows the logged-in student's course, batch and name together with a list of subjects. onCreate
 * sets up the action bar, binds views and calls getCourseDetails. That method picks a branch id
 * and asks CoursePresenterImpl for the course data. The result returns through the CourseView
 * callbacks: onCourseSuccess flattens every entry's subjects into one list for SubjectsAdapter in
 * recyclerSubjects.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.course.CourseEntity;
import com.dalberex.maldives.pojo.course.Subject;
import com.dalberex.maldives.pojo.course.Subject_;
import com.dalberex.maldives.presentorimpl.CoursePresenterImpl;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.CourseView;
import com.dalberex.maldives.viewimpl.adapter.SubjectsAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.presentor.CoursePresenter;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends AppCompatActivity implements CourseView {

    /**
     * baseUrl is set in onCreate and BranchId in getCourseDetails, both before courseCall uses
     * them.
     */
    String baseUrl,BranchId;
    @BindView(R.id.txtCourse)
    TextView txtCourse;
    @BindView(R.id.txtBatch)
    TextView txtBatch;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    @BindView(R.id.tvSub)
    TextView tvSubjects;

    private ProgressDialogFragment progressDialogFragment;
    @BindView(R.id.recyclerSubjects)
    RecyclerView recyclerSubjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        // This uses the theme's action bar, since no toolbar is installed; updateViews later
        // replaces the title with the string for Constant.language.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_course);

        ButterKnife.bind(this);

        progressDialogFragment = new ProgressDialogFragment();

        baseUrl = getResources().getString(R.string.base_urll);
        getCourseDetails();
        // Runs after the request is sent, relabeling the title and subjects header from the
        // Resources that Constant.updateViews returns for Constant.language.
        updateViews();
    }

    private void updateViews() {
        Resources resources = Constant.updateViews(CourseActivity.this,Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_course));
        tvSubjects.setText(resources.getString(R.string.tv_subjects));
    }

    private void getCourseDetails() {
        CoursePresenter coursePresenter;
        DBHelper dbHelper = new DBHelper(this);
        Resources resources = getResources();
        String dbName = String.format(resources.getString(R.string.db_name));
        String insturl = String.format(resources.getString(R.string.inst_url));
        String tagCourse = String.format(resources.getString(R.string.tag_course));
        coursePresenter = new CoursePresenterImpl(this);
        // Parent accounts take the branch from Common.BID; every other group uses the branch
        // stored with the user's record.
        if (dbHelper.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            BranchId= Common.BID;
        } else {
            BranchId = dbHelper.getUserDetails().getBranchId();

        }
        coursePresenter.courseCall(tagCourse, dbHelper.getUserDetails().getEmail(), dbHelper.getUserDetails().getGroupName(),
                BranchId, dbName, insturl, dbHelper.getUserDetails().getCyear(), baseUrl);
    }

    @Override
    public void showProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.show(getFragmentManager(), "Getting course details...");
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.dismiss();
    }

    @Override
    public void onCourseSuccess(CourseEntity courseEntity) {
        // A null entity leaves the list and header fields as they were.
        if (courseEntity != null) {
            setListTask(courseEntity);
        }
    }

    @Override
    public void onFailedMessage(String message) {
        SKAlertDialog.showAlert(CourseActivity.this, "Failure in getting course details.", "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String error) {
        SKAlertDialog.showAlert(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    /**
     * The header TextViews are overwritten on each pass, so the last Subject's batch, course and
     * name are shown. E.g. entries holding 3 and 2 subjects give one 5-item list in that order. An
     * empty subjectList still installs an empty adapter, clearing any earlier rows.
     */
    private void setListTask(CourseEntity courseEntity) {
        List<Subject> subjectList = courseEntity.getSubjects();
        List<List<Subject_>> allSubjects = new ArrayList<>();
        List<Subject_> subjects = new ArrayList<>();
        if (subjectList.size() > 0) {
            for(Subject sub : subjectList) {
                allSubjects.add(sub.getSubject());
                txtBatch.setText(sub.getBatch());
                txtCourse.setText(sub.getCourse());
                txtStudentName.setText(sub.getStudentName());
            }
            if(allSubjects.size()>0) {
                for (List<Subject_> entrySubjects : allSubjects) {
                    for (Subject_ subject : entrySubjects) {
                        subjects.add(subject);
                    }
                }
            }
        }
        // Each call builds a new adapter and layout manager instead of updating the old ones.
        SubjectsAdapter subjectsAdapter = new SubjectsAdapter(subjects, CourseActivity.this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerSubjects.setLayoutManager(layoutManager);
        recyclerSubjects.setAdapter(subjectsAdapter);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
