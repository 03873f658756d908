/*
 * Runs the teacher's attendance screen, where a class, a batch and either department, lecture,
 * semester and subject (college) or section and subject (school) are picked with a date before the
 * students are fetched. Each spinner is backed by a list whose index 0 holds a placeholder row.
 * Loaders clear everything after that row and append the server's rows. A real choice in one
 * spinner starts the load for the next, either through the presenter and its view callbacks
 * (classes, batches, sections) or through direct Retrofit calls (departments, semesters,
 * subjects). The chosen ids live in fields that the fetch button checks before it asks for the
 * student list and opens AttendanceListActivity with it.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.attendance.AttBatchEntity;
import com.dalberex.maldives.pojo.attendance.AttClassEntity;
import com.dalberex.maldives.pojo.attendance.AttSectionEntity;
import com.dalberex.maldives.pojo.attendance.Section;
import com.dalberex.maldives.pojo.attendance.Teacherbatch;
import com.dalberex.maldives.pojo.attendance.Teachercourse;
import com.dalberex.maldives.pojo.attendance.Teachersubject;
import com.dalberex.maldives.pojo.attendance.department.DepartmentLectureEntity;
import com.dalberex.maldives.pojo.attendance.department.Lecture;
import com.dalberex.maldives.pojo.attendance.department.Teacherdept;
import com.dalberex.maldives.pojo.attendance.getschoolattendance.GetSchoolAttendanceEntity;
import com.dalberex.maldives.pojo.attendance.getschoolattendance.StudentList;
import com.dalberex.maldives.pojo.attendance.semster.SemesterEntity;
import com.dalberex.maldives.pojo.attendance.semster.Teachersemester;
import com.dalberex.maldives.pojo.attendance.subject.SubjectEntity;
import com.dalberex.maldives.presentorimpl.TeacherAttPresenterImpl;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.serviceimpl.activity.AttendanceListActivity;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.TeacherAttendanceView;
import com.dalberex.maldives.viewimpl.adapter.TeacherBatchSpinner;
import com.dalberex.maldives.viewimpl.adapter.TeacherClassSpinner;
import com.dalberex.maldives.viewimpl.adapter.TeacherDepartmentSpinner;
import com.dalberex.maldives.viewimpl.adapter.TeacherLectureSpinner;
import com.dalberex.maldives.viewimpl.adapter.TeacherSectionSpinner;
import com.dalberex.maldives.viewimpl.adapter.TeacherSemesterSpinner;
import com.dalberex.maldives.viewimpl.adapter.TeacherSubjectsSpinner;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the presenter's view, the listener for all seven spinners and the click listener
 * for the fetch button only. The date image has its own anonymous listener.
 */
public class AttendanceTeacherFragment extends Fragment implements TeacherAttendanceView, AdapterView.OnItemSelectedListener, View.OnClickListener {
    @BindView(R.id.tvCourse)
    TextView tvCourse;
    @BindView(R.id.courseSpinner)
    Spinner courseSpinner;
    @BindView(R.id.tvBatch)
    TextView tvBatch;
    @BindView(R.id.linCollege)
    LinearLayout linCollege;
    @BindView(R.id.batchSpinner)
    Spinner batchSpinner;

    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.departmentSpinner)
    Spinner departmentSpinner;
    /**
     * The field is named lectureSpinner, but its view id is lecturesSpinner, and that id is the
     * one onItemSelected matches.
     */
    @BindView(R.id.lecturesSpinner)
    Spinner lectureSpinner;
    @BindView(R.id.linCollegeSection)
    LinearLayout linCollegeSection;


    @BindView(R.id.semesterSpinner)
    Spinner semesterSpinner;

    @BindView(R.id.tvSubjects)
    TextView tvSubjects;
    @BindView(R.id.subjectSpinner)
    Spinner subjectSpinner;


    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.dtImg)
    ImageView dateImg;
    @BindView(R.id.edDate)
    TextView edDate;


    @BindView(R.id.sectionSpinner)
    Spinner sectionSpinner;

    /**
     * Read from resources in onCreateView and sent as instUrl by the presenter calls and the
     * department, semester and subject loaders.
     */
    String insturl;
    /**
     * Holds the picked date and is mutated in place by the date listener. It is created in
     * onCreateView, before the date image can be clicked.
     */
    Calendar currentCalender;
    /**
     * Assigned after the date image's click listener is registered. That works because the click
     * handler reads this field only when the image is clicked.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;

    @BindView(R.id.btnFetchStudent)
    Button btnFetchStudents;


    String baseUrl;
    /**
     * Set in getCourseDetails and read by every later request. getCourseDetails must run before
     * any other load, which onCreateView ensures.
     */
    String BranchId;
    /**
     * Filled from the tag_get_subject resource, the same string as tagSubject, and used only for
     * the presenter's section call.
     */
    String tagGetSection;
    private ProgressDialogFragment progressDialogFragment;
    private DBHelper dbHelper;

    /**
     * These lists keep a placeholder object at index 0 for the whole life of the screen. Every
     * reload relies on that row still being there.
     */
    private List<Teachercourse> listCourse;
    private List<Teacherbatch> listBatch;
    private List<Section> listSection;
    private List<Teachersubject> listSubject;
    /**
     * Each id is the txtClassId text of the last row picked in its spinner. It is empty until a
     * row is picked, and the checks also compare it against the placeholder names.
     */
    private String courseId = "", batchId = "", sectionId = "", subjectId = "", lectID = "";

    String dbName, tagAttendance, tagGetBatch;

    private List<Teacherdept> listDepartment;
    private List<Lecture> listLectures;
    private List<Teachersemester> listSemester;
    /**
     * The exact value "College" selects the college path. Any other value selects the school path.
     */
    private String orgType = "";

    /**
     * Set only in updateLabel. It is sent as the DATE extra, while the requests themselves send
     * the date field's text.
     */
    String dateTime;
    private String deptID = "", semsterID = "";
    private String tagDepartment;
    private String tagSemester;


    private String tagSubject;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views must be inflated and bound before any bound field is used below.
        View view = inflater.inflate(R.layout.fragment_attendance_teacher, container, false);
        ButterKnife.bind(this, view);
        Resources resources = this.getResources();
        // Each string is wrapped in String.format with no arguments. For plain text the value
        // stays as it is.
        dbName = String.format(resources.getString(R.string.db_name));
        insturl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagAttendance = String.format(resources.getString(R.string.tag_attendance));
        tagGetBatch = String.format(resources.getString(R.string.tag_get_batch));
        tagGetSection = String.format(resources.getString(R.string.tag_get_subject));
        tagDepartment = String.format(resources.getString(R.string.tag_get_department));
        tagSemester = String.format(resources.getString(R.string.tag_get_semster));
        tagSubject = String.format(resources.getString(R.string.tag_get_subject));

        // The lists are created here, before the set*Spinner calls add their placeholder rows to
        // them.
        progressDialogFragment = new ProgressDialogFragment();
        dbHelper = new DBHelper(getActivity());
        listCourse = new ArrayList<>();
        listBatch = new ArrayList<>();
        listSubject = new ArrayList<>();
        listSection = new ArrayList<>();
        listDepartment = new ArrayList<>();
        listLectures = new ArrayList<>();
        listSemester = new ArrayList<>();
        // Listeners are attached before the adapters are set. The spinner may therefore report its
        // first row, the placeholder, to onItemSelected, and the checks there ignore it.
        courseSpinner.setOnItemSelectedListener(this);
        batchSpinner.setOnItemSelectedListener(this);
        departmentSpinner.setOnItemSelectedListener(this);
        lectureSpinner.setOnItemSelectedListener(this);

        semesterSpinner.setOnItemSelectedListener(this);
        sectionSpinner.setOnItemSelectedListener(this);
        subjectSpinner.setOnItemSelectedListener(this);


        // getOrgType must return non-null here, because equals is called on the result.
        orgType = dbHelper.getUserDetails().getOrgType();
        setCourseSpinner();
        setBatchSpinner();

        // Only the college path fills the department, lecture and semester spinners. On the school
        // path their lists stay empty and their adapters are never set.
        if (orgType.equals("College")) {
            linCollege.setVisibility(View.VISIBLE);
            linCollegeSection.setVisibility(View.GONE);
            setDepartmentSpinner();
            setLectureSpinner();
            setSemesterSpinner();
        } else {
            linCollege.setVisibility(View.GONE);
            linCollegeSection.setVisibility(View.VISIBLE);
        }
        // Section and subject placeholders are set on both paths, because the college path also
        // uses the subject spinner.
        setSectionSpinner();
        setSubjectsSpinner();
        // Starts the chain by asking for the teacher's classes. Each later load waits on a
        // selection.
        getCourseDetails();
        updateViews();

        // The calendar starts at the current moment, so the picker opens on today.
        currentCalender = Calendar.getInstance();
        dateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, currentCalender
                        .get(Calendar.YEAR), currentCalender.get(Calendar.MONTH),
                        currentCalender.get(Calendar.DAY_OF_MONTH));
                // Setting the minimum date to now minus 1 ms keeps today selectable and blocks
                // every earlier day.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();


            }
        });

        // The assigned listener only changes the calendar and the labels. It sends nothing.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's 0-based month matches Calendar.MONTH, so no offset is needed. Hour,
                // minute and second keep the values from Calendar.getInstance, so dateTime carries
                // the clock time at which the screen was created.
                currentCalender.set(Calendar.YEAR, year);
                currentCalender.set(Calendar.MONTH, monthOfYear);
                currentCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();

            }

        };

        // Routes the fetch button to this fragment's onClick.
        btnFetchStudents.setOnClickListener(this);


        return view;
    }

    /**
     * Installs the placeholders for both the department list and the lecture list, and sets both
     * adapters, since both are filled by one response.
     */
    private void setDepartmentSpinner() {
        Teacherdept dept = new Teacherdept();
        dept.setDeptName("Select Department");
        listDepartment.add(0, dept);
        TeacherDepartmentSpinner deptSpinner = new TeacherDepartmentSpinner(getActivity(), R.layout.spinner_layout, listDepartment);
        departmentSpinner.setAdapter(deptSpinner);


        Lecture lecture = new Lecture();
        lecture.setTimingName("Select Lecture");
        listLectures.add(0, lecture);
        TeacherLectureSpinner leSpinner = new TeacherLectureSpinner(getActivity(), R.layout.spinner_layout, listLectures);
        lectureSpinner.setAdapter(leSpinner);

    }

    /**
     * Has an empty body. The lecture spinner's placeholder and adapter are set in
     * setDepartmentSpinner.
     */
    private void setLectureSpinner() {


    }

    /**
     * The placeholder name must stay "Select Semester", the text the semester checks in
     * onItemSelected and onClick compare against.
     */
    private void setSemesterSpinner() {
        Teachersemester semester = new Teachersemester();
        semester.setSessionName("Select Semester");
        listSemester.add(0, semester);
        TeacherSemesterSpinner sesSpinner = new TeacherSemesterSpinner(getActivity(), R.layout.spinner_layout, listSemester);
        semesterSpinner.setAdapter(sesSpinner);
    }

    /**
     * The field shows only the date. The stored value adds the time on a 24-hour clock, so
     * 14:05:30 stays 14:05:30.
     */
    private void updateLabel() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        edDate.setText(simpleDateFormat.format(currentCalender.getTime()));
        // dateTime keeps the time part for the next screen. The field text, without time, is what
        // the student request sends.
        dateTime = sdf.format(currentCalender.getTime());
        Log.d("DATE", dateTime);
    }

    /**
     * The placeholder name "Select Section" is what onItemSelected and onClick compare the section
     * id against.
     */
    private void setSectionSpinner() {
        Section section = new Section();
        section.setSectionName("Select Section");
        listSection.add(0, section);
        TeacherSectionSpinner secSpinner = new TeacherSectionSpinner(getActivity(), R.layout.spinner_layout, listSection);
        sectionSpinner.setAdapter(secSpinner);

    }

    /**
     * The placeholder name "Select Subject" is what onClick compares the subject id against before
     * it allows a fetch.
     */
    private void setSubjectsSpinner() {
        Teachersubject subject = new Teachersubject();
        subject.setName("Select Subject");
        listSubject.add(0, subject);
        TeacherSubjectsSpinner subSpinner = new TeacherSubjectsSpinner(getActivity(), R.layout.spinner_layout, listSubject);
        subjectSpinner.setAdapter(subSpinner);


    }

    private void updateViews() {
        // Constant.updateViews returns Resources for Constant.language, so these labels follow the
        // chosen language. The placeholder rows are literals and are not translated.
        Resources resources = Constant.updateViews(getActivity(), Constant.language);
        btnFetchStudents.setText(resources.getString(R.string.fetch_students));
        tvCourse.setText(resources.getString(R.string.menu_course));
        tvBatch.setText(resources.getString(R.string.tv_batch));
        tvSection.setText(resources.getString(R.string.tv_section));
        tvSubjects.setText(resources.getString(R.string.tv_subjects));
        tvDate.setText(resources.getString(R.string.date));

    }


    /**
     * The placeholder name "Select Batch" is what the batch checks compare against.
     */
    private void setBatchSpinner() {
        Teacherbatch batch = new Teacherbatch();
        batch.setBatchName("Select Batch");

        listBatch.add(0, batch);
        TeacherBatchSpinner bSpinner = new TeacherBatchSpinner(getActivity(), R.layout.spinner_layout, listBatch);
        batchSpinner.setAdapter(bSpinner);
    }


    /**
     * The class placeholder is named "Select Class", the text the course checks compare against.
     */
    private void setCourseSpinner() {
        Teachercourse course = new Teachercourse();
        course.setCourseName("Select Class");
        listCourse.add(0, course);
        TeacherClassSpinner tSpinner = new TeacherClassSpinner(getActivity(), R.layout.spinner_layout, listCourse);
        courseSpinner.setAdapter(tSpinner);
    }

    private void getCourseDetails() {

        // Users whose group is Parent, in any letter case, use the branch id in Common.BID. Every
        // other group uses its own stored branch id.
        if (dbHelper.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            BranchId = Common.BID;
        } else {
            BranchId = dbHelper.getUserDetails().getBranchId();
        }

        // A new presenter bound to this fragment is made for each call. The presenter call passes
        // the tag, user, branch, database, institute URL, current year and base URL.
        TeacherAttPresenterImpl presenter = new TeacherAttPresenterImpl(AttendanceTeacherFragment.this);
        presenter.classCall(tagAttendance, dbHelper.getUserDetails().getEmail(), dbHelper.getUserDetails().getGroupName(),
                BranchId, dbName, insturl, dbHelper.getUserDetails().getCyear(), baseUrl);
    }

    private void getBatchDetails(String courseId) {

        // Sends the chosen course id with the same user and branch values, plus orgType.
        TeacherAttPresenterImpl presenter = new TeacherAttPresenterImpl(AttendanceTeacherFragment.this);
        presenter.batchCall(tagGetBatch, dbHelper.getUserDetails().getEmail(), dbHelper.getUserDetails().getGroupName(),
                BranchId, dbName, insturl, courseId, dbHelper.getUserDetails().getCyear(), orgType, baseUrl);
    }

    @Override
    public void showProgress() {
        // The second argument of show is the fragment tag of the dialog.
        if (progressDialogFragment != null)
            progressDialogFragment.show(getFragmentManager(), "Getting attendance details...");
    }

    @Override
    public void hideProgress() {
        // Null-checked, though onCreateView always sets the field before any call can run.
        if (progressDialogFragment != null)
            progressDialogFragment.dismiss();
    }

    /**
     * Appends the loaded classes behind the placeholder and rebuilds the adapter, which puts the
     * spinner back on its first row. Batches, sections, subjects, departments, lectures and
     * semesters likewise replace the entries an earlier choice loaded.
     */
    @Override
    public void onAttClassSuccess(AttClassEntity attClassEntity) {
        // A reply that comes after the screen is left has nowhere to show.
        if (!isAdded()) {
            return;
        }
        // Calls dismiss directly without a null check. That relies on onCreateView having created
        // the dialog fragment.
        progressDialogFragment.dismiss();
        listCourse.addAll(attClassEntity.getTeachercourse());
        TeacherClassSpinner tSpinner = new TeacherClassSpinner(getActivity(), R.layout.spinner_layout, listCourse);
        courseSpinner.setAdapter(tSpinner);
    }

    @Override
    public void onAttBatchSuccess(AttBatchEntity attBatchEntity) {
        if (!isAdded()) {
            return;
        }
        progressDialogFragment.dismiss();
        // subList(1, size).clear() leaves only the placeholder. With size 1 the range is empty and
        // nothing changes. With no placeholder, subList(1, 0) would throw.
        listBatch.subList(1, listBatch.size()).clear();
        listBatch.addAll(attBatchEntity.getTeacherbatch());
        TeacherBatchSpinner bSpinner = new TeacherBatchSpinner(getActivity(), R.layout.spinner_layout, listBatch);
        batchSpinner.setAdapter(bSpinner);
    }

    /**
     * A single response fills both the section and the subject lists, and both adapters are
     * rebuilt.
     */
    @Override
    public void onAttSectionSuccess(AttSectionEntity attSectionEntity) {
        if (!isAdded()) {
            return;
        }
        // Both lists keep their placeholders and lose every row from an earlier batch before the
        // new rows go in.
        progressDialogFragment.dismiss();
        listSection.subList(1, listSection.size()).clear();
        listSubject.subList(1, listSubject.size()).clear();
        listSection.addAll(attSectionEntity.getSection());
        listSubject.addAll(attSectionEntity.getTeachersubject());
        sectionSpinner.setAdapter(new TeacherSectionSpinner(getActivity(), R.layout.spinner_layout, listSection));
        subjectSpinner.setAdapter(new TeacherSubjectsSpinner(getActivity(), R.layout.spinner_layout, listSubject));
    }

    @Override
    public void onFailedMessage(String msg) {
        if (!isAdded()) {
            return;
        }
        // Shows the presenter's own message. onServiceError shows the generic text instead.
        SKAlertDialog.showAlert(getActivity(), msg, "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String msg) {
        if (!isAdded()) {
            return;
        }
        // The message is read through the application's resources, so the server's text in msg is
        // not shown.
        SKAlertDialog.showAlert(getActivity(), getActivity().getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    /**
     * The id is read from the txtClassId view of the chosen row, so nothing happens when the row
     * view is null. A real class, batch, department or semester row loads the lists that depend
     * on it, in place of those an earlier choice loaded. A lecture or subject row loads only lists
     * that are still unloaded.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (view != null) {
            // Every row layout of the seven adapters needs a txtClassId view. Otherwise
            // findViewById returns null and getText throws.
            TextView tvClassId = (TextView) view.findViewById(R.id.txtClassId);
            switch (parent.getId()) {
                case R.id.courseSpinner:
                    // While the spinner is still on its placeholder before classes load, the id is
                    // "Select Class" and the list holds one entry, so no batch request is sent.
                    courseId = tvClassId.getText().toString();
                    // A fetch needs a real class row and classes already loaded.
                    if (!courseId.equalsIgnoreCase("Select Class") && !courseId.equals("")
                            && listCourse.size() > 1) {
                        getBatchDetails(courseId);
                    }
                    break;
                case R.id.batchSpinner:
                    // Picking the batch placeholder changes batchId but does not clear the
                    // departments or sections an earlier batch loaded.
                    batchId = tvClassId.getText().toString();
                    // Batches must be loaded. College users then get departments, and school users
                    // get sections and subjects.
                    if (!batchId.equalsIgnoreCase("Select Batch") && listBatch.size() > 1) {
                        if (orgType.equals("College")) {
                            getDepartmentDetails();
                        } else {

                            getSectionDetails();

                        }

                    }
                    break;
                case R.id.departmentSpinner:
                    // The department id is stored even when the check fails, so a later lecture or
                    // semester choice reruns the same check against it.
                    deptID = tvClassId.getText().toString();
                    // Semesters are fetched when class, batch and department are all chosen.
                    if (!courseId.equalsIgnoreCase("") && !batchId.equalsIgnoreCase("") &&
                            !deptID.equalsIgnoreCase("") && !courseId.equalsIgnoreCase("Select Class") &&
                            !batchId.equalsIgnoreCase("Select Batch") &&
                            !deptID.equalsIgnoreCase("Select Department") && listBatch.size() > 1
                            && listCourse.size() > 1 && listDepartment.size() > 1) {
                        getSemesterDetails();
                    }
                    break;
                case R.id.lecturesSpinner:
                    // Choosing a lecture runs the department's semester check, and fetches only
                    // while the semester list holds just its placeholder. The lecture id itself is
                    // not part of that check.
                    lectID = tvClassId.getText().toString();
                    if (!courseId.equalsIgnoreCase("") && !batchId.equalsIgnoreCase("") &&
                            !deptID.equalsIgnoreCase("") && !courseId.equalsIgnoreCase("Select Class") &&
                            !batchId.equalsIgnoreCase("Select Batch") &&
                            !deptID.equalsIgnoreCase("Select Department") && listBatch.size() > 1
                            && listCourse.size() > 1 && listDepartment.size() > 1
                            && listSemester.size() <= 1) {
                        getSemesterDetails();
                    }
                    break;
                case R.id.semesterSpinner:
                    // Storing the placeholder text here makes the onClick check fail until a real
                    // semester is picked.
                    semsterID = tvClassId.getText().toString();
                    // Subjects for colleges depend on the semester, so all four choices must be
                    // real rows.
                    if (!courseId.equalsIgnoreCase("") && !batchId.equalsIgnoreCase("") &&
                            !deptID.equalsIgnoreCase("") && !semsterID.equalsIgnoreCase("") &&
                            !courseId.equalsIgnoreCase("Select Class") &&
                            !batchId.equalsIgnoreCase("Select Batch") &&
                            !deptID.equalsIgnoreCase("Select Department") &&
                            !semsterID.equalsIgnoreCase("Select Semester") && listBatch.size() > 1
                            && listCourse.size() > 1 && listDepartment.size() > 1
                            && listSemester.size() > 1) {
                        getSubject();
                    }
                    break;
                case R.id.sectionSpinner:
                    // Only stores the section id. Nothing is loaded from this spinner.
                    sectionId = tvClassId.getText().toString();
                    if (!sectionId.equalsIgnoreCase("Select Section")) {
                        if (listSection.size() > 1) {

                        }
                    }
                    break;
                case R.id.subjectSpinner:
                    // Subjects are loaded only while the subject list holds just its placeholder.
                    // Once a load returns rows, picking another subject causes no further request.
                    subjectId = tvClassId.getText().toString();
                    if (!courseId.equalsIgnoreCase("") && !batchId.equalsIgnoreCase("") &&
                            !courseId.equalsIgnoreCase("Select Class") &&
                            !batchId.equalsIgnoreCase("Select Batch") && listBatch.size() > 1
                            && listCourse.size() > 1 && listSubject.size() <= 1) {
                        if (orgType.equals("College")) {
                            getSubject();
                        } else {
                            getSectionDetails();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Puts the subjects behind the placeholder, in place of earlier ones, when the body and its
     * list are non-null. A failed call leaves the list unchanged and shows the generic message.
     */
    private void getSubject() {
        // The subject request carries all four college choices plus the user, branch, database,
        // institute and year values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("batch_id", batchId);
        map.put("dept_id", deptID);
        map.put("semester_id", semsterID);
        map.put("tag", tagSubject);
        map.put("username", dbHelper.getUserDetails().getEmail());
        map.put("groupname", dbHelper.getUserDetails().getGroupName());
        map.put("Branch_id", BranchId);
        map.put("dbname", dbName);
        map.put("instUrl", insturl);
        map.put("cyear", dbHelper.getUserDetails().getCyear());
        // A client and interface are built for each request, using the base URL read in
        // onCreateView.
        ApiInterface apiInterface = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);
        Call<SubjectEntity> call = apiInterface.getSubjectClg(map);
        call.enqueue(new Callback<SubjectEntity>() {
            @Override
            public void onResponse(Call<SubjectEntity> call, Response<SubjectEntity> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.body() != null) {
                    SubjectEntity entity = response.body();
                    if (entity.getTeachersubject() != null) {
                        // Keeps the placeholder and drops subjects loaded for an earlier semester
                        // before the new ones are added.
                        listSubject.subList(1, listSubject.size()).clear();
                        listSubject.addAll(entity.getTeachersubject());
                        subjectSpinner.setAdapter(new TeacherSubjectsSpinner(getActivity(), R.layout.spinner_layout, listSubject));
                    }
                }
            }

            @Override
            public void onFailure(Call<SubjectEntity> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                // Only the generic message is shown. The subject list stays as it was.
                SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
            }
        });
    }

    /**
     * Sends the chosen course, batch and department. Returned semesters replace earlier ones only
     * when the body and its list are non-null.
     */
    private void getSemesterDetails() {

        // Unlike the subject request, this request sends no semester id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("batch_id", batchId);
        map.put("dept_id", deptID);
        map.put("tag", tagSemester);
        map.put("username", dbHelper.getUserDetails().getEmail());
        map.put("groupname", dbHelper.getUserDetails().getGroupName());
        map.put("Branch_id", BranchId);
        map.put("dbname", dbName);
        map.put("instUrl", insturl);
        map.put("cyear", dbHelper.getUserDetails().getCyear());
        ApiInterface apiInterface = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);
        Call<SemesterEntity> call = apiInterface.getSemester(map);
        call.enqueue(new Callback<SemesterEntity>() {
            @Override
            public void onResponse(Call<SemesterEntity> call, Response<SemesterEntity> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.body() != null) {
                    SemesterEntity entity = response.body();
                    if (entity.getTeachersemester() != null) {
                        // Clearing past the placeholder means a new department replaces, rather
                        // than appends to, the semesters shown.
                        listSemester.subList(1, listSemester.size()).clear();
                        listSemester.addAll(entity.getTeachersemester());
                        semesterSpinner.setAdapter(new TeacherSemesterSpinner(getActivity(), R.layout.spinner_layout, listSemester));
                    }
                }
            }

            @Override
            public void onFailure(Call<SemesterEntity> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
            }
        });
    }

    /**
     * Departments and lectures come in one response. Both replace earlier ones only when the
     * department list is non-null.
     */
    private void getDepartmentDetails() {
        // Department and lecture rows depend only on course and batch, so no other id is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("batch_id", batchId);
        map.put("tag", tagDepartment);
        map.put("username", dbHelper.getUserDetails().getEmail());
        map.put("groupname", dbHelper.getUserDetails().getGroupName());
        map.put("Branch_id", BranchId);
        map.put("dbname", dbName);
        map.put("instUrl", insturl);
        map.put("cyear", dbHelper.getUserDetails().getCyear());
        ApiInterface apiInterface = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);
        Call<DepartmentLectureEntity> call = apiInterface.getTeacherDepartment(map);
        call.enqueue(new Callback<DepartmentLectureEntity>() {
            @Override
            public void onResponse(Call<DepartmentLectureEntity> call, Response<DepartmentLectureEntity> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.body() != null) {
                    DepartmentLectureEntity entity = response.body();
                    if (entity.getTeacherdept() != null) {
                        // Both lists are cleared first, so that the department and lecture rows
                        // stay from the same response.
                        listDepartment.subList(1, listDepartment.size()).clear();
                        listLectures.subList(1, listLectures.size()).clear();
                        listDepartment.addAll(entity.getTeacherdept());
                        listLectures.addAll(entity.getLecture());
                        departmentSpinner.setAdapter(new TeacherDepartmentSpinner(getActivity(), R.layout.spinner_layout, listDepartment));
                        lectureSpinner.setAdapter(new TeacherLectureSpinner(getActivity(), R.layout.spinner_layout, listLectures));
                    }
                }
            }

            @Override
            public void onFailure(Call<DepartmentLectureEntity> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
            }
        });
    }

    /**
     * Sends course and batch ids. The section and subject lists are filled through the same view
     * callback, onAttSectionSuccess.
     */
    private void getSectionDetails() {
        TeacherAttPresenterImpl presenter = new TeacherAttPresenterImpl(AttendanceTeacherFragment.this);
        presenter.sectionCall(tagGetSection, dbHelper.getUserDetails().getEmail(), dbHelper.getUserDetails().getGroupName(),
                BranchId, dbName, insturl, courseId, batchId, dbHelper.getUserDetails().getCyear(), baseUrl);
    }

    /**
     * Left empty, so every id keeps the last value that was picked.
     */
    @Override
    public void onNothingSelected(AdapterView<?> view) {

    }

    /**
     * The college and school paths send different id sets and call different endpoints. The
     * request date is the text shown in the date field. Any choice left empty or on its
     * placeholder, or no date, shows the missing-field alert instead.
     */
    @Override
    public void onClick(View v) {
        // Each path checks only the ids its request needs. The college path checks department and
        // semester, and the school path checks section.
        if (orgType.equals("College")) {
            if (subjectId.equals("") || semsterID.equals("") || deptID.equals("") || batchId.equals("") || courseId.equals("") || edDate.getText().toString().equals("")
                    || subjectId.equals("Select Subject") || semsterID.equals("Select Semester") || deptID.equals("Select Department")
                    || batchId.equals("Select Batch") || courseId.equals("Select Class")) {
                SKAlertDialog.showAlert(getActivity(), "Filed is missing", "ok");
            } else {
                getSubmitCollegeAttendanece();
            }
        } else {
            if (subjectId.equals("") || sectionId.equals("") || batchId.equals("") || courseId.equals("") || edDate.getText().toString().equals("")
                    || subjectId.equals("Select Subject") || sectionId.equals("Select Section") || batchId.equals("Select Batch")
                    || courseId.equals("Select Class")) {
                SKAlertDialog.showAlert(getActivity(), "Filed is missing", "ok");
            }else {
                // The school request sends section_id and the date text, but no institute URL or
                // year.
                HashMap<String, Object> map = new HashMap<>();
                map.put("course_id", courseId);
                map.put("batch_id", batchId);
                map.put("section_id", sectionId);
                map.put("subject_id", subjectId);
                // The date is the yyyy-MM-dd field text. The next screen gets the full dateTime
                // instead.
                map.put("date", edDate.getText().toString());
                map.put("tag", "get_student");
                map.put("groupname", dbHelper.getUserDetails().getGroupName());
                map.put("username", dbHelper.getUserDetails().getEmail());
                map.put("dbname", dbName);
                map.put("Branch_id", BranchId);
                ApiInterface apiInterface = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);
                Call<GetSchoolAttendanceEntity> call = apiInterface.getStudentSchool(map);
                call.enqueue(new Callback<GetSchoolAttendanceEntity>() {
                    @Override
                    public void onResponse(Call<GetSchoolAttendanceEntity> call, Response<GetSchoolAttendanceEntity> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.body() != null) {
                            GetSchoolAttendanceEntity entity = response.body();
                            // Logs the whole parsed reply as JSON under the ENTITY tag.
                            Log.d("ENTITY", new Gson().toJson(entity));

                            // A flag equal to "False", ignoring case, means attendance is not yet
                            // taken for this choice and date. Any other flag value shows the
                            // already-taken alert.
                            if (entity.getFlag().equalsIgnoreCase("False")) {
                                // At least one student is needed to open the list.
                                if (entity.getStudentList().size() > 0) {
                                    List<StudentList> liststudent = entity.getStudentList();
                                    Intent intent = new Intent(getActivity(), AttendanceListActivity.class);
                                    // The cast needs the parsed student list to be an ArrayList
                                    // whose elements are Parcelable.
                                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) liststudent);
                                    intent.putExtra("COURSE_ID", courseId);
                                    intent.putExtra("BATCH_ID", batchId);
                                    intent.putExtra("SECTION_ID", sectionId);
                                    intent.putExtra("SUBJECT_ID", subjectId);
                                    intent.putExtra("DATE", dateTime);
                                    startActivity(intent);

                                } else {
                                    SKAlertDialog.showAlert(getActivity(), "No Data Found", "OK");
                                }
                            } else {
                                SKAlertDialog.showAlert(getActivity(), "You Have Already Taken Attendance !!!", "OK");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetSchoolAttendanceEntity> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
                    }
                });

            }
        }
    }

    /**
     * The college path has no already-taken flag check. It opens the list on at least one student
     * and shows "No Data Found" on a null body or an empty list.
     */
    private void getSubmitCollegeAttendanece() {
        // The college request replaces section_id with dept_id and semester_id, and uses the same
        // get_student tag and date text.
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("batch_id", batchId);
        map.put("dept_id", deptID);
        map.put("semester_id", semsterID);
        map.put("subject_id", subjectId);
        map.put("date", edDate.getText().toString());
        map.put("tag", "get_student");
        map.put("groupname", dbHelper.getUserDetails().getGroupName());
        map.put("username", dbHelper.getUserDetails().getEmail());
        map.put("dbname", dbName);
        map.put("Branch_id", BranchId);
        ApiInterface apiInterface = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);
        // Posts to the college endpoint but parses the same entity type as the school path.
        Call<GetSchoolAttendanceEntity> call = apiInterface.getStudentCollege(map);
        call.enqueue(new Callback<GetSchoolAttendanceEntity>() {
            @Override
            public void onResponse(Call<GetSchoolAttendanceEntity> call, Response<GetSchoolAttendanceEntity> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.body() != null) {
                    GetSchoolAttendanceEntity entity = response.body();
                    Log.d("ENTITY", new Gson().toJson(entity));
                    if (entity.getStudentList().size() > 0) {
                        List<StudentList> liststudent = entity.getStudentList();
                        Intent intent = new Intent(getActivity(), AttendanceListActivity.class);
                        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) liststudent);
                        intent.putExtra("COURSE_ID", courseId);
                        intent.putExtra("BATCH_ID", batchId);
                        // The college extras replace SECTION_ID with DEPARTMENT_ID and
                        // SEMESTER_ID. The list, course, batch, subject and DATE extras stay the
                        // same.
                        intent.putExtra("DEPARTMENT_ID", deptID);
                        intent.putExtra("SEMESTER_ID", semsterID);
                        intent.putExtra("SUBJECT_ID", subjectId);
                        intent.putExtra("DATE", dateTime);
                        startActivity(intent);

                    } else {
                        SKAlertDialog.showAlert(getActivity(), "No Data Found", "OK");
                    }
                } else {
                    // Unlike the loaders, a null body here shows an alert.
                    SKAlertDialog.showAlert(getActivity(), "No Data Found", "OK");
                }
            }

            @Override
            public void onFailure(Call<GetSchoolAttendanceEntity> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                // Network or parsing failures show the generic message, as on the school path.
                SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
            }
        });
    }
}
