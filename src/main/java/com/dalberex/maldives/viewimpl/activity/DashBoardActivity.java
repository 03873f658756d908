/*
 * Builds the home screen's buttons once, from the stored user's group. Student gets transport and
 * transfer certificate; Student and Parent get course, gate pass, leaves, fees and hostel; every
 * other group gets HR; Student and Teacher get homework. Every group gets attendance, timetable,
 * profile, settings, generate pin, circulars, library and gallery. Each button keeps its label
 * resource id as its tag, and onResume sets the text from that tag in the current language. The
 * transport entry asks the subscription service first and picks the next screen from the reply.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.User;
import com.dalberex.maldives.pojo.transport.EtrackiEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen after sign-in: one entry for each feature screen, which starts it.
 */
public class DashBoardActivity extends AppCompatActivity {

    LinearLayout entries;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        entries = findViewById(R.id.entries);
        // A stored user with a non-null group name must exist, because getUserDetails returns null
        // on an empty table and the next lines call methods on the result.
        user = new DBHelper(this).getUserDetails();
        String groupName = user.getGroupName();
        // For example, a Teacher gets ten buttons in call order: HR, attendance, timetable,
        // profile, settings, generate pin, homework, circulars, library, gallery. A Parent gets
        // fourteen, with no HR and no homework.
        boolean studentOrParent = groupName.equals("Student") || groupName.equals("Parent");
        if ("Student".equals(groupName)) {
            addEntry(R.string.menu_transportroule, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTransport();
                }
            });
            addEntry(R.string.transfer_certificate, TransferCertificateActivity.class);
        }
        if (!studentOrParent) {
            addEntry(R.string.menu_hr_teacher, HRActivity.class);
        }
        addEntry(R.string.menu_attendance, AttendanceActivity.class);
        addEntry(R.string.menu_timetable, TimetableActivity.class);
        if (studentOrParent) {
            addEntry(R.string.menu_course, CourseActivity.class);
            addEntry(R.string.menu_gatepass, GatePassActivity.class);
            addEntry(R.string.menu_leaves, LeaveActivity.class);
        }
        addEntry(R.string.tv_profile, ProfileActivity.class);
        addEntry(R.string.settings, SettingsActivity.class);
        addEntry(R.string.generate_pin, GeneratePinActivity.class);
        if ("Student".equals(groupName) || "Teacher".equals(groupName)) {
            addEntry(R.string.menu_homework, HomeworkActivity.class);
        }
        addEntry(R.string.circulars, CircularActivity.class);
        if (studentOrParent) {
            addEntry(R.string.pay_fees, PayFeesActivity.class);
            addEntry(R.string.paid_fees, PaidFeesActivity.class);
            addEntry(R.string.menu_hostel, HostelMainActivity.class);
        }
        addEntry(R.string.menu_library_panel, LibraryActivity.class);
        addEntry(R.string.gallery, GalleryActivity.class);
    }

    /** Labels the entries in the chosen language, also when Settings brings this screen back. */
    @Override
    protected void onResume() {
        super.onResume();
        // The labels come from the Resources that Constant.updateViews returns for
        // Constant.language.
        Resources resources = Constant.updateViews(this, Constant.language);
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Every child was added by addEntry, so each one is a Button whose tag is a label id.
            Button button = (Button) entries.getChildAt(i);
            // onCreate gives the buttons no text, so the labels first appear here; onResume always
            // follows onCreate.
            button.setText(resources.getString((Integer) button.getTag()));
        }
    }

    private void addEntry(int label, final Class<?> screen) {
        addEntry(label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, screen));
            }
        });
    }

    private void addEntry(int label, View.OnClickListener onClick) {
        Button button = new Button(this);
        // The tag is what lets onResume relabel the button later.
        button.setTag(label);
        button.setOnClickListener(onClick);
        entries.addView(button);
    }

    /**
     * The transport entry asks the tracking subscription first: a subscribed student gets the
     * routes, an unsubscribed one the subscription screen with its details.
     */
    private void openTransport() {
        // Sends the tag string, the branch id, the database name and the email to the subscription
        // service; the reply arrives on the callback.
        ApiClient.connectRetrofit(getString(R.string.subscription_url)).create(ApiInterface.class)
                .getEtrackiDetails(getString(R.string.tag_etracki_details), user.getBranchId(),
                        user.getDbName(), user.getEmail())
                .enqueue(new Callback<EtrackiEntity>() {
                    @Override
                    public void onResponse(Call<EtrackiEntity> call, Response<EtrackiEntity> response) {
                        // A missing body or any success value other than 1 shows the same alert as
                        // a network failure; the null throwable is never read.
                        if (response.body() == null || response.body().getSuccess() != 1) {
                            onFailure(call, null);
                        } else if ("1".equals(response.body().getDetails().getEtrackiStatus())) {
                            startActivity(new Intent(DashBoardActivity.this, TransportActivity.class));
                        } else {
                            startActivity(new Intent(DashBoardActivity.this, SubscribeActivity.class)
                                    .putExtra("detail", response.body().getDetails()));
                        }
                    }

                    @Override
                    public void onFailure(Call<EtrackiEntity> call, Throwable t) {
                        SKAlertDialog.showAlert(DashBoardActivity.this, getString(R.string.message_oops), "OK");
                    }
                });
    }
}
