package com.dalberex.maldives;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.maldives.viewimpl.activity.DashBoardActivity;
import com.dalberex.maldives.viewimpl.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the school server stand-in around each test, and drives screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }

    /** Waits for the activity to start another screen, and returns that Intent. */
    public static Intent nextStarted(final Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs in through the login screen; returns the Intent of the screen it opens. */
    public static Intent signIn(String username, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.ed_username)).setText(username);
        ((TextView) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.btn_submit).performClick();
        return nextStarted(login);
    }

    /** Taps the dashboard entry with this label; returns the Intent of the screen it opens. */
    public static Intent entry(DashBoardActivity dash, int label) throws Exception {
        ViewGroup entries = dash.findViewById(R.id.entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (entries.getChildAt(i).getTag().equals(label)) {
                entries.getChildAt(i).performClick();
            }
        }
        return nextStarted(dash);
    }

    /** Signs in and taps the dashboard entry with this label; returns the Intent of the screen it opens. */
    public static Intent fromDashboard(String user, String password, int label) throws Exception {
        return entry(open(signIn(user, password), DashBoardActivity.class), label);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Starts the screen that an Intent names, as the app would. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that an Intent names, then has the system recreate it, as on rotation. */
    public static <T extends Activity> T recreated(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().recreate().get();
    }

    /** Starts the screen and leaves it at once; then lets the replies that it asked for arrive. */
    public static void leftAtOnce(Intent intent, Class<? extends Activity> type) throws Exception {
        Robolectric.buildActivity(type, intent).create().destroy();
        lateReplies();
    }

    /** Idles the main looper for half a second, so that replies still on their way arrive. */
    public static void lateReplies() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The message of the latest dialog shown, once one shows. */
    public static String dialogMessage() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
