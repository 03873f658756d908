/*
 * Takes the students as a Parcelable list extra and shows them through StudentListAdapter. The
 * check-all box and the search field act on that adapter. On submit, postAttendance reads
 * isCheck() from the objects in the list it gave the adapter. It counts present and absent
 * students and starts PostAttendanceActivity with those counts, the ids copied from the incoming
 * intent, and the list itself.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.attendance.getschoolattendance.StudentList;
import com.dalberex.maldives.viewimpl.adapter.StudentListAdapter;

import java.util.ArrayList;

/**
 * Lists the fetched students of a class for the teacher to mark present (one by one, or all or
 * none at once, found by name), then hands the marks and counts on to PostAttendanceActivity.
 */
public class AttendanceListActivity extends AppCompatActivity {

    private ArrayList<StudentList> students;
    private StudentListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_list);
        // The list must arrive under the key "list"; without it students is null, and both the
        // adapter and postAttendance receive null.
        students = getIntent().getParcelableArrayListExtra("list");

        adapter = new StudentListAdapter(this, students);
        RecyclerView recyclerStudents = findViewById(R.id.recyclerStudents);
        recyclerStudents.setLayoutManager(new LinearLayoutManager(this));
        recyclerStudents.setAdapter(adapter);

        ((CheckBox) findViewById(R.id.checkAll)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkAll and uncheckAll only change the marks; notifyDataSetChanged afterwards
                // redraws the visible checkboxes so they match.
                if (isChecked) {
                    adapter.checkAll();
                } else {
                    adapter.uncheckAll();
                }
                adapter.notifyDataSetChanged();
            }
        });

        ((EditText) findViewById(R.id.edSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter matches lowercased names.
                adapter.getFilter().filter(s.toString().toLowerCase());
            }
        });

        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postAttendance();
            }
        });
    }

    /**
     * Counts every student of the class, shown or filtered out, and passes the ids on.
     */
    private void postAttendance() {
        // Worked example: 30 students with 18 checked gives PRSENT 18, ABSENT 30 - 18 = 12 and
        // COUNT 30, whatever the search field currently hides.
        int present = 0;
        for (StudentList student : students) {
            if (student.isCheck()) {
                present++;
            }
        }
        Intent received = getIntent();
        Intent intent = new Intent(this, PostAttendanceActivity.class);
        // The outgoing keys differ from the incoming ones (COURSE_ID becomes COURSEID, DATE
        // becomes DA_TE, and present goes under PRSENT); a receiver must use these spellings
        // exactly.
        intent.putExtra("PRSENT", present);
        intent.putExtra("ABSENT", students.size() - present);
        intent.putExtra("COUNT", students.size());
        // getStringExtra returns null for a key the incoming intent lacks, and that null is passed
        // on unchanged.
        intent.putExtra("COURSEID", received.getStringExtra("COURSE_ID"));
        intent.putExtra("BATCHID", received.getStringExtra("BATCH_ID"));
        intent.putExtra("DEPTID", received.getStringExtra("DEPARTMENT_ID"));
        intent.putExtra("SEMSTID", received.getStringExtra("SEMESTER_ID"));
        intent.putExtra("SECTIONID", received.getStringExtra("SECTION_ID"));
        intent.putExtra("SUBJECTID", received.getStringExtra("SUBJECT_ID"));
        intent.putExtra("DA_TE", received.getStringExtra("DATE"));
        // The whole list goes on, including students the current search hides.
        intent.putParcelableArrayListExtra("STUD_LIST", students);
        startActivity(intent);
    }
}
