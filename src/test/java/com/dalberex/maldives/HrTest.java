/*
 * Robolectric tests of the teacher HR screen. Each test signs teacher1 in, opens HR from the
 * dashboard and taps one tile, then fills in the form and checks both the app's feedback and what
 * the server stored. PickedFiles answers queries under the picked.files authority, so the name the
 * app looks up for a picked Uri is report.txt. pickFile registers the file's bytes on the shadow
 * content resolver and hands the picked Uri back as the result of the activity the upload button
 * started. pickDate and reply both read the latest dialog, so they rely on the date picker being
 * the last dialog shown.
 */
package com.dalberex.maldives;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalberex.maldives.viewimpl.activity.DashBoardActivity;
import com.dalberex.maldives.viewimpl.activity.HRActivity;
import com.dalberex.maldives.viewimpl.activity.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HrTest extends ServerTestBase {

    /** The provider a file picker hands the chosen file from: its type and name (report.txt). */
    public static class PickedFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "text/plain"; }
        /**
         * Every Uri gets one row holding only the display name column, which is all a lookup of
         * OpenableColumns.DISPLAY_NAME needs.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"report.txt"});
            return cursor;
        }
        /**
         * No writes are expected through this provider; insert, delete and update do nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Signs teacher1 in, opens HR from the dashboard and then the tile with this id. */
    private HRActivity openHr(int tile) throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        HRActivity hr = open(fromDashboard("teacher1", "teacher123", R.string.menu_hr_teacher), HRActivity.class);
        hr.findViewById(tile).performClick();
        // Idling lets the tile's content appear before the caller looks up its views.
        ShadowLooper.idleMainLooper();
        return hr;
    }

    private static void click(Activity activity, int id) {
        // Pending main-looper work runs first, so the view about to be clicked exists and earlier
        // replies have been handled.
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    private static void pickDate(int year, int month, int day) {
        // Assumes the date control just clicked opened a DatePickerDialog as the latest dialog;
        // otherwise the cast throws.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as in DatePicker, so 11 means the twelfth month.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The message of the dialog the server's reply brings up, once the date picker is gone. */
    private static String reply() throws Exception {
        // The picker stays the latest dialog until the reply's dialog replaces it, so without this
        // wait dialogMessage could end up reading the picker.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        return dialogMessage();
    }

    /** Picks report.txt, holding "Term report", in the file picker that the upload button opens. */
    private static void pickFile(HRActivity hr) {
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        click(hr, R.id.imgUpload);
        // This takes the started chooser Intent, which receiveResult needs in order to route the
        // result to the request it was started for.
        Intent chooser = shadowOf(hr).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://picked.files/7");
        // The shadow resolver serves this stream when the app opens the picked Uri; the same bytes
        // come back Base64-encoded in the stored report.
        shadowOf(hr.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("Term report".getBytes(StandardCharsets.UTF_8)));
        shadowOf(hr).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void myReportUploadsTitleDateAndPickedFile() throws Exception {
        HRActivity hr = openHr(R.id.rel_three);
        click(hr, R.id.img_from_date);
        // Month 11 on the zero-based picker is stored as month 12, as the date assertion below
        // expects.
        pickDate(2026, 11, 20);
        click(hr, R.id.btn_submit);
        // The remark is checked before the file, so each missing field is reported on its own
        // submit.
        assertEquals("Please enter remark !!!", ShadowToast.getTextOfLatestToast());

        ((TextView) hr.findViewById(R.id.editText)).setText("Term report");
        click(hr, R.id.btn_submit);
        assertEquals("Please select file", ShadowToast.getTextOfLatestToast());
        pickFile(hr);
        assertEquals("report.txt", ((TextView) hr.findViewById(R.id.txtFileName)).getText().toString());
        click(hr, R.id.btn_submit);

        // A successful upload returns to the dashboard and shows a toast.
        assertEquals(DashBoardActivity.class.getName(), nextStarted(hr).getComponent().getClassName());
        assertEquals("Report Upload Successfully", ShadowToast.getTextOfLatestToast());
        JsonObject report = server.list("hr_reports").get(0).getAsJsonObject();
        assertEquals("teacher1", report.get("username").getAsString());
        assertEquals("Term report", report.get("report_title").getAsString());
        // Only the first ten characters, the yyyy-MM-dd part, are compared, so any time part in
        // the stored value does not matter.
        assertEquals("2026-12-20", report.get("date").getAsString().substring(0, 10));
        assertEquals("report.txt", report.get("file_name").getAsString());
        // Decoding the stored Base64 must give back exactly the text registered in pickFile.
        assertEquals("Term report", new String(Base64.getDecoder().decode(report.get("file").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void reportSentAsTheTeacherLeavesIsStored() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A controller is kept so the screen can be paused, stopped and destroyed right after it
        // submits.
        ActivityController<HRActivity> screen = Robolectric.buildActivity(HRActivity.class,
                fromDashboard("teacher1", "teacher123", R.string.menu_hr_teacher)).setup();
        HRActivity hr = screen.get();
        click(hr, R.id.rel_three);
        click(hr, R.id.img_from_date);
        pickDate(2026, 11, 21);
        ((TextView) hr.findViewById(R.id.editText)).setText("Term report");
        pickFile(hr);
        click(hr, R.id.btn_submit);
        // The screen is torn down before the reply can arrive, so the upload has to complete
        // without its activity.
        screen.pause().stop().destroy();
        // The stored row, not the screen, shows that the report reached the server.
        waitFor(() -> server.list("hr_reports").size() == 1);
        // The reply reaches the screen that was left.
        lateReplies();
    }

    @Test
    public void salaryStructureShowsTheTeachersHeadsAndAmounts() throws Exception {
        HRActivity hr = openHr(R.id.rel_one);
        ListView list = hr.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // Three salary heads are expected; item 2 is a deduction, so its amount is negative.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Basic: 30000", list.getAdapter().getItem(0));
        assertEquals("Provident fund: -3600", list.getAdapter().getItem(2));

        // After a recreation, as on rotation, a child count of one catches a fragment added again
        // on top of the restored one.
        HRActivity turned = recreated(hr.getIntent(), HRActivity.class);
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void submittedRequisitionShowsInViewRequisitions() throws Exception {
        HRActivity hr = openHr(R.id.rel_two);
        ((TextView) hr.findViewById(R.id.edItem)).setText("Whiteboard markers");
        ((TextView) hr.findViewById(R.id.edQuantity)).setText("12");
        click(hr, R.id.btnRequisition);
        assertEquals("Requisition submitted", dialogMessage());

        // Calling openHr again signs in once more and opens the list tile, which must show the
        // requisition just submitted as Pending.
        ListView list = openHr(R.id.rel_five).findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Whiteboard markers x 12 - Pending", list.getAdapter().getItem(0));
    }

    @Test
    public void leaveRequestWithReasonAndDatesIsStoredAndConfirmed() throws Exception {
        HRActivity hr = openHr(R.id.rel_four);
        ((TextView) hr.findViewById(R.id.edReason)).setText("Family function");
        click(hr, R.id.img_from_date);
        // Month 8 on the zero-based picker is stored as month 9 in both from_date and to_date.
        pickDate(2026, 8, 14);
        click(hr, R.id.img_to_date);
        pickDate(2026, 8, 16);
        click(hr, R.id.btn_apply_leave);

        // reply waits for the second date picker to give way before it reads the confirmation.
        assertEquals("Leave request sent", reply());
        JsonObject leave = server.list("teacher_leaves").get(0).getAsJsonObject();
        assertEquals("teacher1", leave.get("username").getAsString());
        assertEquals("Family function", leave.get("reason").getAsString());
        assertEquals("2026-09-14", leave.get("from_date").getAsString());
        assertEquals("2026-09-16", leave.get("to_date").getAsString());
    }
}
