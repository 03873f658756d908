/*
 * Drives the attendance screens end to end against the test server, signing in as school, college
 * and student users. A teacher's path runs from the dashboard to AttendanceActivity, where the
 * spinners are picked and the date is set, then to AttendanceListActivity for the marks and
 * PostAttendanceActivity to submit them. Each step is reached by taking the intent the previous
 * screen started and opening it. The tests then read back what the server stored in its
 * attendance_taken list. takeSchoolAttendance is shared: it posts the school record that the
 * once-a-day test and the student's view both rely on.
 */
package com.dalberex.maldives;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.dalberex.maldives.pojo.attendance.getschoolattendance.StudentList;
import com.dalberex.maldives.serviceimpl.activity.AttendanceListActivity;
import com.dalberex.maldives.serviceimpl.activity.PostAttendanceActivity;
import com.dalberex.maldives.viewimpl.activity.AttendanceActivity;
import com.dalberex.maldives.viewimpl.activity.DashBoardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AttendanceTest extends ServerTestBase {

    /**
     * Formatted once, when the class loads, in US yyyy-MM-dd, so it can be compared with the date
     * the server stores and with the date the picker's preset day produces; a run that crosses
     * midnight would make it stale.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /** Signs in and opens Attendance from the dashboard. */
    private static AttendanceActivity attendance(String user, String password) throws Exception {
        // Chains the sign-in and the dashboard tap with opening the started intent as an
        // AttendanceActivity.
        return open(fromDashboard(user, password, R.string.menu_attendance), AttendanceActivity.class);
    }

    /** Picks the row of a spinner that shows name, once it has loaded. */
    private static void pick(Activity screen, int spinner, String name) throws Exception {
        Spinner view = screen.findViewById(spinner);
        // Spinner contents arrive from the server, so this waits until a row with the name exists;
        // row returns -1 until then.
        waitFor(() -> row(view, name) >= 0);
        // row is looked up again rather than reused, in case the adapter was replaced between the
        // wait and the selection.
        view.setSelection(row(view, name));
        // Waits until the selection has taken, since a selection can trigger the next spinner's
        // request.
        waitFor(() -> view.getSelectedItemPosition() == row(view, name));
    }

    /** The row of the spinner that shows name, among the rows the spinner has been told of. */
    private static int row(Spinner spinner, String name) {
        SpinnerAdapter adapter = spinner.getAdapter();
        // Only the spinner's own count is scanned, so rows the adapter holds beyond it are
        // ignored.
        for (int i = 0; i < spinner.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so the label can be read
            // without the spinner being shown; each row must contain txtClassName.
            View row = adapter.getDropDownView(i, null, spinner);
            if (((TextView) row.findViewById(R.id.txtClassName)).getText().toString().equals(name)) {
                return i;
            }
        }
        // -1 means no row shows the name yet; with "Class 5" missing, pick keeps waiting on this
        // value.
        return -1;
    }

    /** Picks today's date and fetches the students. */
    private static void fetch(AttendanceActivity screen) {
        // Opens the date picker, and the positive button then accepts its preset day, which the
        // tests expect to be TODAY.
        screen.findViewById(R.id.dtImg).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date callback queued on the main looper, so the date is set before Fetch reads
        // it.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btnFetchStudent).performClick();
    }

    /**
     * Selects Class 5, 2026-27, Section A and Mathematics in that order, because each choice loads
     * the next spinner's rows, then returns the intent the fetch starts.
     */
    private static Intent fetchSchoolClass(AttendanceActivity screen) throws Exception {
        pick(screen, R.id.courseSpinner, "Class 5");
        pick(screen, R.id.batchSpinner, "2026-27");
        pick(screen, R.id.sectionSpinner, "Section A");
        pick(screen, R.id.subjectSpinner, "Mathematics");
        fetch(screen);
        return nextStarted(screen);
    }

    /** The student rows, laid out. */
    private static RecyclerView rows(Activity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerStudents);
        // A fixed measure and layout make the RecyclerView create its view holders; without them
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    private static CheckBox check(Activity list, int row) {
        // rows is called on every lookup, so after a search filter the holder matches the
        // adapter's current positions.
        return rows(list).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.check);
    }

    private static void alertShows(String message) throws Exception {
        waitFor(() -> {
            // No dialog may have been shown yet, and not every dialog has a message view, so both
            // nulls count as "not yet".
            View text = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return text != null && ((TextView) text).getText().toString().equals(message);
        });
    }

    /** Posts the screen's marks; returns the screen the post opens, once the server's message shows. */
    private static Intent post(PostAttendanceActivity screen, String message) throws Exception {
        screen.findViewById(R.id.btnPostAttendance).performClick();
        // The toast is read only after the next screen has been started, by which time the
        // server's reply has been handled.
        Intent next = nextStarted(screen);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        return next;
    }

    /** teacher1 marks Asha present and Meena absent in Mathematics of Class 5 today. */
    private AttendanceActivity takeSchoolAttendance() throws Exception {
        AttendanceActivity screen = attendance("teacher1", "teacher123");
        AttendanceListActivity list = open(fetchSchoolClass(screen), AttendanceListActivity.class);
        // Checking only row 0 (Asha) leaves Meena unchecked, which gives the 1 present and 1
        // absent expected below.
        check(list, 0).performClick();
        list.findViewById(R.id.btnSubmit).performClick();
        Intent dashboard = post(open(nextStarted(list), PostAttendanceActivity.class), "Attendance submitted for 1 present and 1 absent");
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        // Returns the first screen with its selections and date still set, so a caller can fetch
        // again on it.
        return screen;
    }

    private JsonObject lastTaken() {
        JsonArray taken = server.list("attendance_taken");
        // The last entry is the most recent record; an empty list makes get throw instead of
        // returning null.
        return taken.get(taken.size() - 1).getAsJsonObject();
    }

    @Test
    public void schoolTeacherTakesAttendanceOnceADay() throws Exception {
        leftAtOnce(fromDashboard("teacher1", "teacher123", R.string.menu_attendance), AttendanceActivity.class);
        AttendanceActivity first = attendance("teacher1", "teacher123");
        first.findViewById(R.id.btnFetchStudent).performClick();
        // Fetching before anything is picked is refused with an alert.
        alertShows("Filed is missing");
        // Another class's batches replace the first's.
        pick(first, R.id.courseSpinner, "Class 6");
        pick(first, R.id.batchSpinner, "2025-26");
        pick(first, R.id.courseSpinner, "Class 5");
        pick(first, R.id.batchSpinner, "2026-27");
        // Class 6's batch 2025-26 had been loaded, so a count of 2 shows the list was replaced
        // rather than added to.
        assertEquals(2, ((Spinner) first.findViewById(R.id.batchSpinner)).getCount());

        AttendanceActivity screen = takeSchoolAttendance();
        JsonObject taken = lastTaken();
        assertEquals("C5 B2026 A MATH " + TODAY, taken.get("course_id").getAsString() + " " + taken.get("batch_id").getAsString()
                + " " + taken.get("section_id").getAsString() + " " + taken.get("subject_id").getAsString() + " " + taken.get("date").getAsString());
        // Asha (ADM1001) was checked and Meena (ADM1002) was not, so they land in present and
        // absent respectively.
        assertEquals("[\"ADM1001\"] [\"ADM1002\"]", taken.get("present") + " " + taken.get("absent"));

        // Same screen, same selections, same day: the second fetch must be refused.
        fetch(screen);
        alertShows("You Have Already Taken Attendance !!!");
    }

    @Test
    public void collegeTeacherTakesAttendanceOfAOneStudentClass() throws Exception {
        AttendanceActivity screen = attendance("clgteacher1", "college123");
        // For this sign-in the linCollegeSection row is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.linCollegeSection).getVisibility());
        screen.findViewById(R.id.btnFetchStudent).performClick();
        alertShows("Filed is missing");
        pick(screen, R.id.courseSpinner, "B.Sc. Physics");
        pick(screen, R.id.batchSpinner, "2026-29");
        // The batch picked again brings its departments once more, in place of the first ones.
        Spinner departments = screen.findViewById(R.id.departmentSpinner);
        waitFor(() -> departments.getCount() == 2);
        // The adapter is kept so the check below can tell a new adapter from the old one.
        SpinnerAdapter first = departments.getAdapter();
        pick(screen, R.id.batchSpinner, "Select Batch");
        pick(screen, R.id.batchSpinner, "2026-29");
        // A different adapter instance, still with 2 rows, means reselecting the batch replaced
        // the departments instead of adding to them.
        waitFor(() -> departments.getAdapter() != first);
        assertEquals(2, departments.getCount());
        pick(screen, R.id.departmentSpinner, "Physics");
        pick(screen, R.id.semesterSpinner, "Semester 1");
        pick(screen, R.id.lecturesSpinner, "09:00 - 10:00");
        pick(screen, R.id.subjectSpinner, "Mechanics");
        fetch(screen);
        AttendanceListActivity list = open(nextStarted(screen), AttendanceListActivity.class);
        // The class has one student.
        assertEquals(1, rows(list).getAdapter().getItemCount());
        ((CheckBox) list.findViewById(R.id.checkAll)).performClick();
        list.findViewById(R.id.btnSubmit).performClick();
        // Check all marked that one student, so nobody is absent.
        post(open(nextStarted(list), PostAttendanceActivity.class), "Attendance submitted for 1 present and 0 absent");

        JsonObject taken = lastTaken();
        assertEquals("BSC B2026 PHY SEM1 " + TODAY + " [\"ADM2001\"]", taken.get("course_id").getAsString() + " " + taken.get("batch_id").getAsString()
                + " " + taken.get("dept_id").getAsString() + " " + taken.get("semester_id").getAsString() + " " + taken.get("date").getAsString()
                + " " + taken.get("present"));
    }

    @Test
    public void studentSeesTheirAttendanceWithTheDayJustPosted() throws Exception {
        takeSchoolAttendance();
        AttendanceActivity screen = attendance("student1", "student123");
        ListView days = screen.findViewById(R.id.listAttendance);
        waitFor(() -> days.getAdapter() != null);
        // The server already held two days (one present, one absent); today's Mathematics mark
        // from takeSchoolAttendance makes 2 of 3.
        assertEquals("Present at 2 of 3 classes taken", text(screen, R.id.txtSummary));
        assertEquals(3, days.getAdapter().getCount());
        // Each row is a plain string of date, subject and status joined by three spaces, oldest
        // first.
        assertEquals("2026-04-01   Mathematics   Present", days.getAdapter().getItem(0));
        assertEquals("2026-04-02   English   Absent", days.getAdapter().getItem(1));
        assertEquals(TODAY + "   Mathematics   Present", days.getAdapter().getItem(2));
    }

    @Test
    public void marksAndCountsPassFromTheListToThePostScreen() throws Exception {
        Intent fetched = fetchSchoolClass(attendance("teacher1", "teacher123"));
        assertEquals("C5 B2026 A MATH", fetched.getStringExtra("COURSE_ID") + " " + fetched.getStringExtra("BATCH_ID")
                + " " + fetched.getStringExtra("SECTION_ID") + " " + fetched.getStringExtra("SUBJECT_ID"));
        // DATE may carry more than the day, so only its start is compared.
        assertTrue(fetched.getStringExtra("DATE").startsWith(TODAY));
        AttendanceListActivity list = open(fetched, AttendanceListActivity.class);

        CheckBox all = list.findViewById(R.id.checkAll);
        all.performClick();
        // The first click checks every row; the second, below, clears them again.
        assertTrue(check(list, 0).isChecked() && check(list, 1).isChecked());
        all.performClick();
        ((TextView) list.findViewById(R.id.edSearch)).setText("Meena");
        // Filtering on "Meena" leaves one row, so Meena sits at position 0 for the click that
        // follows.
        waitFor(() -> rows(list).getAdapter().getItemCount() == 1);
        check(list, 0).performClick();
        ((TextView) list.findViewById(R.id.edSearch)).setText("");
        waitFor(() -> rows(list).getAdapter().getItemCount() == 2);
        // With the filter cleared, Meena is back at row 1 and still checked: the marks survive
        // filtering.
        assertTrue(!check(list, 0).isChecked() && check(list, 1).isChecked());
        list.findViewById(R.id.btnSubmit).performClick();

        Intent handed = nextStarted(list);
        // The list screen passes its counts under the keys PRSENT, ABSENT and COUNT; for 1 checked
        // out of 2 that is 1, 1 and 2.
        assertEquals("1 1 2", handed.getIntExtra("PRSENT", -1) + " " + handed.getIntExtra("ABSENT", -1) + " " + handed.getIntExtra("COUNT", -1));
        // The ids arrive under different key names here from the ones the fetch used, with the
        // date unchanged.
        assertEquals("C5 B2026 A MATH " + fetched.getStringExtra("DATE"), handed.getStringExtra("COURSEID") + " " + handed.getStringExtra("BATCHID")
                + " " + handed.getStringExtra("SECTIONID") + " " + handed.getStringExtra("SUBJECTID") + " " + handed.getStringExtra("DA_TE"));
        ArrayList<StudentList> students = handed.getParcelableArrayListExtra("STUD_LIST");
        assertEquals("Meena", students.get(1).getFirstName());
        // The handed list keeps the rows' order, with isCheck carrying each mark.
        assertTrue(!students.get(0).isCheck() && students.get(1).isCheck());
        PostAttendanceActivity post = open(handed, PostAttendanceActivity.class);
        assertEquals("Total Attendance : 2 Total Present : 1 Total Absent : 1", text(post, R.id.txtTotal) + " "
                + text(post, R.id.txtPresent) + " " + text(post, R.id.txtAbsent));
    }
}
