/*
 * Robolectric tests of the transfer certificate screen, run against the test server. One test
 * fills in and submits the whole form, including a picked ID file and a drawn signature, and then
 * checks the record the server stored. Another checks that the camera starts only when a photo is
 * asked for and the permission is granted. A third checks that a student with a stored application
 * is sent to the status screen. The submit test changes the default time zone, and restoreZone
 * puts the saved zone back after each test.
 */
package com.dalberex.maldives;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalberex.maldives.serviceimpl.activity.TransferCertiStatusActivity;
import com.dalberex.maldives.viewimpl.activity.DashBoardActivity;
import com.dalberex.maldives.viewimpl.activity.TransferCertificateActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransferCertificateTest extends ServerTestBase {

    /**
     * This is read when the test instance is created, before any test changes the default, so
     * restoreZone can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void studentWithoutApplicationFillsAndSubmitsTheForm() throws Exception {
        DashBoardActivity dash = open(signIn("student1", "student123"), DashBoardActivity.class);
        // The storage permissions are granted before the screen opens, so its permission checks
        // pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TransferCertificateActivity tc = open(entry(dash, R.string.transfer_certificate), TransferCertificateActivity.class);
        // The screen shows its form container asynchronously, so the test waits for it before
        // filling it in.
        waitFor(() -> tc.findViewById(R.id.outerlayout).getVisibility() == View.VISIBLE);

        tc.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 5 is June; the stored tc_date is expected as
        // "2026-06-30".
        picker.updateDate(2026, 5, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This runs the work the date choice posted to the main looper, so the date field is set
        // before the test goes on.
        ShadowLooper.idleMainLooper();
        ((Spinner) tc.findViewById(R.id.spinnerFeeType)).setSelection(1);
        type(tc, R.id.accountNoVal, "0012345");
        type(tc, R.id.bankNameVal, "City Bank");
        type(tc, R.id.bankHolderNameVal, "Ravi Rao");
        type(tc, R.id.relationToStudVal, "Father");
        type(tc, R.id.contactnumberVal, "98765");
        type(tc, R.id.gaurdianNameVal, "Ravi Rao");
        type(tc, R.id.guardianPermanentAddressVal, "4 Hill Street");
        // The second button of each of the seven radio groups is clicked; the stored
        // cashier_services_feedback is expected to read "Very Good".
        int[] groups = {R.id.radio1grp, R.id.radio2grp, R.id.radio3grp, R.id.radio4grp, R.id.radio5grp, R.id.radio6grp, R.id.radio7grp};
        for (int g : groups) {
            ((RadioGroup) tc.findViewById(g)).getChildAt(1).performClick();
        }

        // The ID proof: "Select File", then the picked file comes back.
        tc.findViewById(R.id.idUploadImg).performClick();
        // Item 1 is "Select File". The file picker it starts is answered below with RESULT_OK and
        // the temporary file's URI.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        File photo = File.createTempFile("passport", ".jpg");
        // These bytes come back Base64-encoded in id_passport_image_path, as the final assertions
        // check.
        Files.write(photo.toPath(), "passport photo".getBytes());
        shadowOf(tc).receiveResult(shadowOf(tc).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));

        // The signature: a stroke on the pad, then Done.
        tc.findViewById(R.id.signatureUploadImg).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        View padView = pad.findViewById(R.id.signaturePad);
        // The pad is given an exact 400 by 600 size and laid out, so the stroke from (20,20) to
        // (200,150) lands inside it.
        padView.getRootView().measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        padView.getRootView().layout(0, 0, 400, 600);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence makes one stroke, so the pad holds a drawing when Done is
        // clicked.
        padView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        padView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 150, 0));
        padView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 150, 0));
        pad.findViewById(R.id.DoneButton).performClick();
        assertEquals("signature.png", ((TextView) tc.findViewById(R.id.signatureImageName)).getText().toString());
        // The pad opened again and closed with Done, undrawn, keeps the signature.
        tc.findViewById(R.id.signatureUploadImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.DoneButton).performClick();
        // Done on an empty pad only shows this toast; the signatureImageName set earlier stays in
        // place.
        assertEquals("Please draw signature", ShadowToast.getTextOfLatestToast());
        type(tc, R.id.commentFeedback, "Good teachers");
        type(tc, R.id.reasonFeedback, "Moving city");

        // A contact number of another length than 10 is refused before anything is sent.
        tc.findViewById(R.id.generatePinBtn).performClick();
        assertEquals("Please enter valid contact number", ((TextView) tc.findViewById(R.id.contactnumberVal)).getError().toString());
        // The server still holds only the one record it began with, so the refused attempt sent
        // nothing.
        assertEquals(1, server.list("transfer_certificates").size());

        type(tc, R.id.contactnumberVal, "9876543210");
        // Sent at 15:00 or so, local time.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // This sets the default zone so that local time is about 15:00. For a UTC hour of 9, the
        // offset is (15-9+24)%24 = 6, giving GMT+6. For a UTC hour of 20, it is 19, and since that
        // is over 12 it becomes -5, giving GMT-5. Either way the offset stays between -11 and +12.
        int offset = (15 - utcHour + 24) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 12 ? offset - 24 : offset)));
        tc.findViewById(R.id.generatePinBtn).performClick();
        assertEquals("Your transfer certificate application has been submitted", dialogMessage());
        // Index 1 is the new record, stored after the one already there.
        JsonObject stored = server.list("transfer_certificates").get(1).getAsJsonObject();
        assertEquals("student1", stored.get("user_name").getAsString());
        assertEquals("2026-06-30", stored.get("tc_date").getAsString());
        assertEquals("2", stored.get("fees_pay_types").getAsString());
        assertEquals("0012345", stored.get("account_number").getAsString());
        assertEquals("9876543210", stored.get("contact_no").getAsString());
        assertEquals("Very Good", stored.get("cashier_services_feedback").getAsString());
        assertEquals("passport photo", new String(Base64.decode(stored.get("id_passport_image_path").getAsString(), Base64.DEFAULT)));
        assertTrue(stored.get("guardian_signature_image_path").getAsString().length() > 0);
        // Characters 11 to 13 are the hour of created_date. It must be at least 15, which shows
        // that local time was used.
        assertTrue(Integer.parseInt(stored.get("created_date").getAsString().substring(11, 13)) >= 15);
    }

    /** Answers the screen's latest permission request as the user would. */
    private static void answer(Activity screen, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Every requested permission gets the same result, and the callback is called directly, as
        // if the user had answered the prompt.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Whether the screen has started the camera since last asked. */
    private static boolean cameraStarted(Activity screen) {
        boolean camera = false;
        // This drains every started intent, so a later call only sees new starts. The result is
        // true if any of them was an image capture.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            camera |= MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction());
        }
        return camera;
    }

    @Test
    public void theCameraStartsOnlyForAPhotoWithItsGrant() throws Exception {
        DashBoardActivity dash = open(signIn("student1", "student123"), DashBoardActivity.class);
        TransferCertificateActivity tc = open(entry(dash, R.string.transfer_certificate), TransferCertificateActivity.class);
        // The signature control asks for permissions too; a grant given for it must not start the
        // camera.
        tc.findViewById(R.id.signatureUploadImg).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer(tc, PackageManager.PERMISSION_GRANTED);
        assertFalse(cameraStarted(tc));

        tc.findViewById(R.id.idUploadImg).performClick();
        // Item 0 asks for a photo; when the permission is denied, the camera must still not start.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        answer(tc, PackageManager.PERMISSION_DENIED);
        assertFalse(cameraStarted(tc));
    }

    @Test
    public void studentWithStoredApplicationSeesItsStatus() throws Exception {
        // leaver1 has an application stored on the server, so the form screen should hand over to
        // the status screen and finish itself.
        signIn("leaver1", "leaver123");
        TransferCertificateActivity tc = open(new Intent(RuntimeEnvironment.getApplication(),
                TransferCertificateActivity.class), TransferCertificateActivity.class);
        TransferCertiStatusActivity status = open(nextStarted(tc), TransferCertiStatusActivity.class);
        assertTrue(tc.isFinishing());
        // expected and ids are parallel arrays: each text is checked against the view at the same
        // index.
        String[] expected = {"ADM1901", "Nila Bose", "Class 5", "2026-2027", "2026-04-30", "Security", "Under review", "Library clearance pending"};
        int[] ids = {R.id.admissionnoval, R.id.studentnameval, R.id.coursenameval, R.id.batchnameval, R.id.tcdateval,
                R.id.feestypeval, R.id.tcstatusval, R.id.remarksval};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) status.findViewById(ids[i])).getText().toString());
        }
    }
}
