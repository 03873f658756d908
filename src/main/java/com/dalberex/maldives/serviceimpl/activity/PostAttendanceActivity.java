/*
 * Shows a summary of an attendance register and, when the button is pressed, posts the register to
 * the server. onCreate copies the counts, class identifiers, date and student list from the
 * launching Intent into fields, and loads the organisation type from the locally stored user.
 * onClick later reads those fields, adds user details from DBHelper, and picks the college or
 * school endpoint by organisation type. On a success flag of 1 it toasts the server's alert, opens
 * DashBoardActivity and finishes; otherwise it shows a generic alert and stays.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.attendance.StudentSchoolSubmitEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.viewimpl.activity.DashBoardActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostAttendanceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.txtPresent)
    TextView txtPresent;
    @BindView(R.id.txtAbsent)
    TextView txtAbsent;

    @BindView(R.id.btnPostAttendance)
    Button btnPostAttendance;

    /**
     * Both come from string resources in onCreate and are reused by onClick.
     */
    String dbName;
    String baseUrl;

    /**
     * Copied from Intent extras in onCreate. Each one is null when its extra is absent, and only
     * some are sent, depending on orgType.
     */
    private String courseid,batchid,date,deptid,semtId,subjectid;
    private String sectionId;
    /**
     * Decides the endpoint in onClick: exactly College selects the college call, and any other
     * value selects the school call.
     */
    private String orgType;

    private DBHelper dbHelper;
    /**
     * Sent whole under the students key; null if the STUD_LIST extra is missing.
     */
    private List<Parcelable> mStudentList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_attendance);

        dbHelper = new DBHelper(this);

        Resources res = getResources();
        dbName = String.format(res.getString(R.string.db_name));
        baseUrl = String.format(res.getString(R.string.base_urll));
        dbHelper=new DBHelper(PostAttendanceActivity.this);
        // Read once here, so later changes to the stored user do not change this screen's endpoint
        // choice.
        orgType=dbHelper.getUserDetails().getOrgType();

        Intent mintent=getIntent();
        // Counts default to 0 when an extra is absent. They are only displayed, never sent.
        int presentCount=mintent.getIntExtra("PRSENT",0);
        int absentCount=mintent.getIntExtra("ABSENT",0);
        int totalCount=mintent.getIntExtra("COUNT",0);

        courseid=mintent.getStringExtra("COURSEID");
        batchid=mintent.getStringExtra("BATCHID");
        deptid=mintent.getStringExtra("DEPTID");
        semtId=mintent.getStringExtra("SEMSTID");
        sectionId=mintent.getStringExtra("SECTIONID");
        subjectid=mintent.getStringExtra("SUBJECTID");
        date=mintent.getStringExtra("DA_TE");
        mStudentList=getIntent().getParcelableArrayListExtra("STUD_LIST");

        // Binding must come before the setText calls below, because the view fields are null until
        // it runs. It also needs setContentView above, since the views are looked up in that
        // layout.
        ButterKnife.bind(this);

        txtTotal.setText("Total Attendance : "+String.valueOf(totalCount));
        txtPresent.setText("Total Present : "+String.valueOf(presentCount));
        txtAbsent.setText("Total Absent : "+String.valueOf(absentCount));

        btnPostAttendance.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each press builds and enqueues a fresh request from the current fields.
        ApiInterface mInterface= ApiClient.getClient(null,baseUrl).create(ApiInterface.class);

        HashMap<String, Object> mData=new HashMap<>();

        // User details are read from DBHelper at click time, with one lookup per field.
        mData.put("groupname",dbHelper.getUserDetails().getGroupName());
        mData.put("username", dbHelper.getUserDetails().getEmail());
        mData.put("dbname",dbName);
        mData.put("Branch_id",dbHelper.getUserDetails().getBranchId());
        mData.put("org_id",dbHelper.getUserDetails().getOrgId());
        mData.put("cyear",dbHelper.getUserDetails().getCyear());
        mData.put("tag","teachersubmitattendance");
        mData.put("course_id",courseid);
        mData.put("batch_id",batchid);

        mData.put("date",date);
        mData.put("students",mStudentList);


        // College requests add department and semester; all others add section and subject
        // instead.
        if(orgType.equals("College")){

            mData.put("dept_id",deptid);
            mData.put("semester_id",semtId);

            mInterface.getCollegeSubmitAttendance(mData).enqueue(new Callback<StudentSchoolSubmitEntity>() {
                @Override
                public void onResponse(Call<StudentSchoolSubmitEntity> call, Response<StudentSchoolSubmitEntity> response) {
                    if(response.body()!=null){
                        StudentSchoolSubmitEntity submitEntity=response.body();
                        // Only success == 1 leaves the screen: the server's alert text is toasted,
                        // the dashboard opens, and this activity finishes so Back does not return
                        // here.
                        if(submitEntity.getSuccess()==1){
                            Toast.makeText(getApplicationContext(),submitEntity.getAlert(),Toast.LENGTH_LONG).show();
                            Intent intent=new Intent(PostAttendanceActivity.this, DashBoardActivity.class);
                            startActivity(intent);
                            finish();
                        }else{
                            // Any other flag shows the generic oops alert; the user stays on this
                            // screen and can press again.
                            SKAlertDialog.showAlert(PostAttendanceActivity.this,getApplication().getResources().getString(R.string.message_oops),"OK");
                        }

                    }
                }

                @Override
                public void onFailure(Call<StudentSchoolSubmitEntity> call, Throwable t) {
                    // Transport failures show the same alert as a rejected submit.
                    SKAlertDialog.showAlert(PostAttendanceActivity.this,getApplication().getResources().getString(R.string.message_oops),"OK");
                }
            });
        }else{
            mData.put("section_id",sectionId);
            mData.put("subject_id",subjectid);

            // Same handling as the college branch, sent to the school endpoint.
            mInterface.getSchoolSubmitAttendance(mData).enqueue(new Callback<StudentSchoolSubmitEntity>() {
                @Override
                public void onResponse(Call<StudentSchoolSubmitEntity> call, Response<StudentSchoolSubmitEntity> response) {
                    if(response.body()!=null){
                        StudentSchoolSubmitEntity submitEntity=response.body();
                        if(submitEntity.getSuccess()==1){
                            Toast.makeText(getApplicationContext(),submitEntity.getAlert(),Toast.LENGTH_LONG).show();
                            Intent intent=new Intent(PostAttendanceActivity.this, DashBoardActivity.class);
                            startActivity(intent);
                            finish();
                        }else{
                            SKAlertDialog.showAlert(PostAttendanceActivity.this,getApplication().getResources().getString(R.string.message_oops),"OK");
                        }


                    }
                }

                @Override
                public void onFailure(Call<StudentSchoolSubmitEntity> call, Throwable t) {
                    SKAlertDialog.showAlert(PostAttendanceActivity.this,getApplication().getResources().getString(R.string.message_oops),"OK");
                }
            });
        }

    }
}
