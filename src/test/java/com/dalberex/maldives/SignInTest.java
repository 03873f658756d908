/*
 * Robolectric tests of the start and sign-in paths. They cover which screen the splash opens for
 * the user stored by the last sign-in, where each user group lands, the input checks on the login,
 * forgot-password and forced-password screens, and a parent's choice of child. splash runs the
 * launcher screen with six seconds of looper time and returns the Intent it started. screen
 * reduces an Intent to its class name for comparison. Later steps in a test depend on what earlier
 * sign-ins stored, which the assertions read through DBHelper and Common.
 */
package com.dalberex.maldives;

import android.content.Intent;
import android.widget.TextView;

import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.viewimpl.activity.ChildUserParentActivity;
import com.dalberex.maldives.viewimpl.activity.DashBoardActivity;
import com.dalberex.maldives.viewimpl.activity.ForcePasswordActivity;
import com.dalberex.maldives.viewimpl.activity.ForgotPwdActivity;
import com.dalberex.maldives.viewimpl.activity.LoginActivity;
import com.dalberex.maldives.viewimpl.activity.SplashActivity;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends ServerTestBase {

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Six seconds of looper time let the splash screen start its next screen;
        // getNextStartedActivity returns null if it has not.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startOpensLoginThenTheStoredUsersScreen() throws Exception {
        // With no stored user the splash opens login; each signIn then stores a user, so the next
        // splash follows that user's group.
        assertEquals(LoginActivity.class.getName(), screen(splash()));
        signIn("teacher1", "teacher123");
        assertEquals(DashBoardActivity.class.getName(), screen(splash()));
        signIn("parent1", "parent123");
        assertEquals(ChildUserParentActivity.class.getName(), screen(splash()));
        signIn("newstudent", "first123");
        // A user who must change password is sent to the forced change screen even at start.
        assertEquals(ForcePasswordActivity.class.getName(), screen(splash()));
    }

    @Test
    public void signInLandsEachGroupOnItsScreen() throws Exception {
        assertEquals(DashBoardActivity.class.getName(), screen(signIn("student1", "student123")));
        // A college teacher lands on the same dashboard as a student.
        assertEquals(DashBoardActivity.class.getName(), screen(signIn("clgteacher1", "college123")));
        assertEquals(ChildUserParentActivity.class.getName(), screen(signIn("parent1", "parent123")));
        assertEquals(ForcePasswordActivity.class.getName(), screen(signIn("newstudent", "first123")));
    }

    @Test
    public void signInRefusesAnEmptyUserNameAndAWrongPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the missing user name is reported as a toast.
        login.findViewById(R.id.btn_submit).performClick();
        assertEquals(login.getString(R.string.txtAlertUser), ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.ed_username)).setText("student1");
        ((TextView) login.findViewById(R.id.ed_password)).setText("wrong");
        login.findViewById(R.id.btn_submit).performClick();
        assertEquals(login.getString(R.string.message_failed), dialogMessage());
        // A refused sign-in must leave no user stored.
        assertNull(new DBHelper(login).getUserDetails());
    }

    @Test
    public void forgotPasswordResetsAKnownUserOnly() throws Exception {
        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        ((TextView) forgot.findViewById(R.id.ed_email)).setText("nobody");
        forgot.findViewById(R.id.btnSubmit).performClick();
        // The toast follows the server's reply, so this polls instead of reading the latest toast
        // once.
        waitFor(() -> "No user with this user name".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) forgot.findViewById(R.id.ed_email)).setText("student1");
        forgot.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "Password Changed Successfully !!".equals(ShadowToast.getTextOfLatestToast()));
        // The server now holds a password different from the old one.
        assertEquals(false, "student123".equals(server.user("student1").get("password").getAsString()));
    }

    @Test
    public void forcedPasswordChangeNeedsTheNewPasswordTwiceAndTheCurrentOne() throws Exception {
        Intent next = signIn("newstudent", "first123");
        ForcePasswordActivity force = open(next, ForcePasswordActivity.class);
        type(force, R.id.input_current, "first123");
        // Fields are checked in order: a missing new password, then a mismatch with the
        // confirmation, then the current password.
        force.findViewById(R.id.btn_change_password).performClick();
        assertEquals("Please enter new password", ShadowToast.getTextOfLatestToast());
        type(force, R.id.input_new_password, "second123");
        type(force, R.id.input_confirm_password, "second132");
        force.findViewById(R.id.btn_change_password).performClick();
        assertEquals("New and confirm password do not match", ShadowToast.getTextOfLatestToast());

        ((TextView) force.findViewById(R.id.input_current)).setText("wrong");
        ((TextView) force.findViewById(R.id.input_confirm_password)).setText("second123");
        force.findViewById(R.id.btn_change_password).performClick();
        // A wrong current password is refused only after the server replies, hence the wait.
        waitFor(() -> "Error.".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) force.findViewById(R.id.input_current)).setText("first123");
        force.findViewById(R.id.btn_change_password).performClick();
        assertEquals(DashBoardActivity.class.getName(), screen(nextStarted(force)));
        // The new password now works for a fresh sign-in and no longer leads to the forced change.
        assertEquals(DashBoardActivity.class.getName(), screen(signIn("newstudent", "second123")));
    }

    @Test
    public void backToLoginForgetsTheStoredUser() throws Exception {
        ForcePasswordActivity force = open(signIn("newstudent", "first123"), ForcePasswordActivity.class);
        force.findViewById(R.id.btn_back_login).performClick();
        assertEquals(LoginActivity.class.getName(), screen(nextStarted(force)));
        // Going back to login clears the stored user id.
        assertNull(new DBHelper(RuntimeEnvironment.getApplication()).getUserID());
    }

    @Test
    public void parentPicksAChildWhoseBranchLaterRequestsCarry() throws Exception {
        ChildUserParentActivity children = open(signIn("parent1", "parent123"), ChildUserParentActivity.class);
        RecyclerView list = children.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Two children are listed; position 1, the second, is picked.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(DashBoardActivity.class.getName(), screen(nextStarted(children)));
        // Common.BID keeps the chosen child's branch for later requests, and the stored user id
        // becomes the child's admission number.
        assertEquals("2", Common.BID);
        assertEquals("ADM2001", new DBHelper(children).getUserID());
    }
}
