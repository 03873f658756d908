/*
 * Checks that a student can apply for a gatepass and for a leave through forms posted to the test
 * server, and that each new request appears in the screen's list. waitForMessage waits for the
 * result dialog and closes it, while row reads list rows that may not have loaded yet. The
 * gatepass test also checks that a screen rebuilt from the same intent holds exactly one fragment
 * view.
 */
package com.dalberex.maldives;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalberex.maldives.viewimpl.activity.GatePassActivity;
import com.dalberex.maldives.viewimpl.activity.LeaveActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class GatepassLeaveTest extends ServerTestBase {

    private static void waitForMessage(String message) throws Exception {
        // Requiring a showing dialog, together with the dismiss below, means each wait needs a new
        // dialog rather than matching one left from an earlier step.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static String row(ListView list, int i) {
        // Returns null while the adapter is unset or the row does not exist yet, so callers can
        // poll without an exception.
        return list.getAdapter() == null || list.getAdapter().getCount() <= i ? null : list.getAdapter().getItem(i).toString();
    }

    @Test
    public void gatepassIsRefusedWithoutReasonThenAppliedAndListed() throws Exception {
        GatePassActivity screen = open(fromDashboard("student1", "student123", R.string.menu_gatepass), GatePassActivity.class);
        ListView list = screen.findViewById(R.id.listGatepass);
        // The approved gatepass is already on the server, so it is row 0.
        waitFor(() -> "2026-03-12   11:00 - 13:30   Dentist appointment   Approved".equals(row(list, 0)));

        type(screen, R.id.edGatepassDate, "2026-06-15");
        type(screen, R.id.edOutTime, "10:00");
        type(screen, R.id.edInTime, "12:30");
        screen.findViewById(R.id.btnApplyGatepass).performClick();
        waitForMessage("Please give the reason for the gatepass");
        // The refused request is not stored; the server still holds only the existing gatepass.
        assertEquals(1, server.list("gatepasses").size());

        type(screen, R.id.edGatepassReason, "Eye check-up");
        screen.findViewById(R.id.btnApplyGatepass).performClick();
        waitForMessage("Gatepass request sent for 2026-06-15");
        // The new request follows the existing one at row 1, as Pending.
        waitFor(() -> "2026-06-15   10:00 - 12:30   Eye check-up   Pending".equals(row(list, 1)));
        assertEquals("ADM1001", server.list("gatepasses").get(1).getAsJsonObject().get("admission_no").getAsString());

        GatePassActivity turned = recreated(screen.getIntent(), GatePassActivity.class);
        // A screen rebuilt from the same intent must hold exactly one child in its fragment
        // container.
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void leaveIsAppliedAndListed() throws Exception {
        // student2 has no leaves on the server yet, so the new one is row 0 and the first stored
        // entry.
        LeaveActivity screen = open(fromDashboard("student2", "student223", R.string.menu_leaves), LeaveActivity.class);
        type(screen, R.id.edLeaveFrom, "2026-07-01");
        type(screen, R.id.edLeaveTo, "2026-07-03");
        type(screen, R.id.edLeaveReason, "Family wedding");
        screen.findViewById(R.id.btnApplyLeave).performClick();
        waitForMessage("Leave applied from 2026-07-01 to 2026-07-03");
        ListView list = screen.findViewById(R.id.listLeaves);
        waitFor(() -> "2026-07-01 - 2026-07-03   Family wedding   Pending".equals(row(list, 0)));
        JsonObject stored = server.list("student_leaves").get(0).getAsJsonObject();
        assertEquals("ADM2001", stored.get("admission_no").getAsString());
    }
}
