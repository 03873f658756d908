/*
 * Robolectric tests for the profile, settings and PIN screens. profile opens the profile from a
 * dashboard and waits until the reply has filled in the expected name, so later assertions read
 * bound text. The first test covers a student, a child picked by a parent and a teacher, then a
 * recreation and screens that are destroyed as soon as they start. The language test keeps one
 * dashboard controller alive and checks that a language chosen in settings relabels it on resume,
 * along with screens opened afterwards. The PIN test checks that a three-digit PIN is refused and
 * a four-digit one ends up in the server's pins.
 */
package com.dalberex.maldives;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalberex.maldives.viewimpl.activity.ChildUserParentActivity;
import com.dalberex.maldives.viewimpl.activity.DashBoardActivity;
import com.dalberex.maldives.viewimpl.activity.GeneratePinActivity;
import com.dalberex.maldives.viewimpl.activity.ProfileActivity;
import com.dalberex.maldives.viewimpl.activity.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ProfileSettingsPinTest extends ServerTestBase {

    /** Taps the dashboard entry with this label and starts the screen it opens. */
    private static <T extends Activity> T entry(DashBoardActivity dash, int label, Class<T> type) throws Exception {
        // Unlike ServerTestBase.entry, which returns only the Intent, this overload also starts
        // the activity of the given type.
        return open(entry(dash, label), type);
    }

    /** Opens the profile and waits until the server's reply has filled in the name. */
    private static ProfileActivity profile(DashBoardActivity dash, String name) throws Exception {
        ProfileActivity profile = entry(dash, R.string.tv_profile, ProfileActivity.class);
        // Waiting for this user's name, not just any text, makes sure the reply for this sign-in
        // is the one on screen.
        waitFor(() -> profile.findViewById(R.id.txtFullName) != null && name.equals(text(profile, R.id.txtFullName)));
        return profile;
    }

    @Test
    public void profileShowsTheStudentTheChosenChildOrTheTeacher() throws Exception {
        ProfileActivity student = profile(open(signIn("student1", "student123"), DashBoardActivity.class), "Asha Rao");
        assertEquals("ADM1001 Class 5 A 2026-2027 14-03-2012 9876500001 asha.rao@example.com",
                String.join(" ", text(student, R.id.txtStudentId), text(student, R.id.txtCourse), text(student, R.id.txtSection),
                        text(student, R.id.txtBatch), text(student, R.id.txtDob), text(student, R.id.txtMobile), text(student, R.id.txtEmail)));

        // A parent lands on a list of children instead of the dashboard.
        ChildUserParentActivity children = open(signIn("parent1", "parent123"), ChildUserParentActivity.class);
        RecyclerView list = children.findViewById(R.id.recyclerView);
        // View holders exist only after measure and layout; position 1 is the second child.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The child's entry opens a dashboard whose profile then shows that child's details.
        ProfileActivity child = profile(open(nextStarted(children), DashBoardActivity.class), "Ravi Rao");
        assertEquals("ADM2001 B.Sc. Physics 02-11-2006", String.join(" ", text(child, R.id.txtStudentId),
                text(child, R.id.txtCourse), text(child, R.id.txtDob)));

        ProfileActivity teacher = profile(open(signIn("teacher1", "teacher123"), DashBoardActivity.class), "Sunita Iyer");
        assertEquals("T-107 Teacher", text(teacher, R.id.txtEmpId) + " " + text(teacher, R.id.txtGroupName));

        // Recreating the teacher's profile must leave exactly one fragment in its container.
        ProfileActivity turned = recreated(teacher.getIntent(), ProfileActivity.class);
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.fragment_container)).getChildCount());

        // For each user type the profile starts and is destroyed at once while late replies are
        // drained, so any exception from a reply that lands after destroy fails the test.
        String[][] users = {{"student1", "student123"}, {"parent1", "parent123"}, {"teacher1", "teacher123"}};
        for (String[] user : users) {
            signIn(user[0], user[1]);
            leftAtOnce(teacher.getIntent(), ProfileActivity.class);
        }
    }

    /** Taps a language and confirms it in the dialog. */
    private static void choose(SettingsActivity settings, int language) {
        // Draining first makes the language row exist before the click; the confirm button is then
        // taken from the latest dialog, the one this click opened.
        ShadowLooper.idleMainLooper();
        settings.findViewById(language).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_details).performClick();
    }

    @Test
    public void hindiThenEnglishRelabelsSettingsTheDashboardAndTheScreensOpenedAfter() throws Exception {
        // A controller keeps the dashboard alive so it can later be paused, given a new Intent and
        // resumed like a screen being returned to.
        ActivityController<DashBoardActivity> home = Robolectric.buildActivity(DashBoardActivity.class,
                signIn("student1", "student123")).setup();
        DashBoardActivity dash = home.get();
        SettingsActivity settings = entry(dash, R.string.settings, SettingsActivity.class);
        choose(settings, R.id.txtHindi);
        assertEquals("सेटिंग्स", settings.getSupportActionBar().getTitle());
        // Going back from settings starts a screen; its Intent is delivered to the living
        // dashboard through newIntent.
        settings.onBackPressed();
        home.pause().newIntent(nextStarted(settings)).resume();
        // The first entry is transport; keeping this same Button lets the English check below see
        // it relabelled in place.
        Button transport = (Button) ((ViewGroup) dash.findViewById(R.id.entries)).getChildAt(0);
        assertEquals("परिवहन", transport.getText().toString());
        ProfileActivity profile = profile(dash, "Asha Rao");
        assertEquals("प्रोफ़ाइल प्रवेश संख्या जन्म तिथि", profile.getSupportActionBar().getTitle() + " "
                + text(profile, R.id.tvStudentId) + " " + text(profile, R.id.tvDob));

        // settings is still the same activity; after choosing English, a plain pause and resume
        // relabels the dashboard without a new Intent.
        choose(settings, R.id.txtEnglish);
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        home.pause().resume();
        assertEquals("Transport", transport.getText().toString());
        profile = profile(dash, "Asha Rao");
        assertEquals("Profile Admission No. Date of Birth", profile.getSupportActionBar().getTitle() + " "
                + text(profile, R.id.tvStudentId) + " " + text(profile, R.id.tvDob));
    }

    @Test
    public void aFourDigitPinIsStoredAndAnotherLengthIsRefused() throws Exception {
        DashBoardActivity dash = open(signIn("teacher1", "teacher123"), DashBoardActivity.class);
        GeneratePinActivity pin = entry(dash, R.string.generate_pin, GeneratePinActivity.class);
        ((TextView) pin.findViewById(R.id.generatePinEdt)).setText("482");
        // A three-digit PIN is refused with a toast.
        pin.findViewById(R.id.generatePinBtn).performClick();
        assertEquals("Please Enter 4 Digit Pin", ShadowToast.getTextOfLatestToast());

        ((TextView) pin.findViewById(R.id.generatePinEdt)).setText("4821");
        pin.findViewById(R.id.generatePinBtn).performClick();
        assertEquals(DashBoardActivity.class.getName(), nextStarted(pin).getComponent().getClassName());
        assertEquals("Records Updated Successfully", ShadowToast.getTextOfLatestToast());
        // The server keeps PINs in a pins object keyed by user name.
        assertEquals("4821", server.data.getAsJsonObject("pins").get("teacher1").getAsString());
    }
}
