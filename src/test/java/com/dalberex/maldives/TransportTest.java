/*
 * Robolectric tests of the transport screens, run against the test server. A subscribed student
 * sees the route's stops and opens the map for one of them. The maps stub shows the camera, the
 * stop marker and the bus marker as text rows, and the test checks that the map's polling threads
 * end once the map is destroyed. An unsubscribed student sees the fee, subscribes, and gets a
 * pending subscription on the server and a payment page whose URL carries its transaction id.
 */
package com.dalberex.maldives;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.maldives.viewimpl.activity.MapActivity;
import com.dalberex.maldives.viewimpl.activity.SubscribeActivity;
import com.dalberex.maldives.viewimpl.activity.TransportActivity;
import com.dalberex.maldives.viewimpl.activity.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class TransportTest extends ServerTestBase {

    /** Signs in and taps the dashboard's transport entry; returns the screen it opens. */
    private Intent transportEntry(String user, String password) throws Exception {
        return fromDashboard(user, password, R.string.menu_transportroule);
    }

    private static String text(ViewGroup group, int child) {
        // Index 0 of the maps stub's view is the camera row; each later index is one marker, in
        // the order markers were added.
        return ((TextView) group.getChildAt(child)).getText().toString();
    }

    @Test
    public void subscribedStudentSeesTheStopsAndTheBusOnTheMap() throws Exception {
        TransportActivity transport = open(transportEntry("student1", "student123"), TransportActivity.class);
        RecyclerView stops = transport.findViewById(R.id.recyclerTransport);
        waitFor(() -> stops.getAdapter() != null);
        // A view holder exists only for a laid-out row, so findViewHolderForAdapterPosition needs
        // this layout first.
        stops.measure(0, 0);
        stops.layout(0, 0, 1000, 2000);
        assertEquals(3, stops.getAdapter().getItemCount());
        View row = stops.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Orchid Magu", ((TextView) row.findViewById(R.id.txtStopName)).getText().toString());
        assertEquals("07:20", ((TextView) row.findViewById(R.id.txtStopTime)).getText().toString());

        row.performClick();
        // The count is taken before the map opens, so that after destroy it must fall back to the
        // same number.
        long scheduled = scheduledThreads();
        ActivityController<MapActivity> opened = Robolectric.buildActivity(MapActivity.class, nextStarted(transport)).setup();
        MapActivity map = opened.get();
        ViewGroup shown = (ViewGroup) map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The map shows its camera, then the stop marker, then a bus marker once a poll answers.
        waitFor(() -> shown.getChildCount() == 3);
        // The stub prints a marker as its title, a space, then latitude,longitude.
        assertEquals("Orchid Magu 4.1759,73.5078", text(shown, 1));
        JsonObject bus = server.data.getAsJsonObject("transport").getAsJsonArray("routes").get(0)
                .getAsJsonObject().getAsJsonObject("bus");
        // Parsing the stored strings into Double and printing them again gives Java's double text,
        // which is the form the stub prints, so both sides compare alike.
        String at = Double.valueOf(bus.get("latitude").getAsString()) + "," + Double.valueOf(bus.get("longitude").getAsString());
        assertEquals(at, text(shown, 2));
        // The zoom is a Float, so it prints as 15.0.
        assertEquals("camera " + at + " zoom 15.0", text(shown, 0));

        // Leaving the map ends its polling.
        opened.pause().stop().destroy();
        // The test waits until every thread the map scheduled for polling has ended.
        waitFor(() -> scheduledThreads() == scheduled);
    }

    /** Live threads that wait for the next run of a scheduled task. */
    private static long scheduledThreads() {
        // This counts the threads whose stack mentions DelayedWorkQueue, the queue that
        // ScheduledThreadPoolExecutor workers wait on between runs.
        return Thread.getAllStackTraces().values().stream()
                .filter(stack -> Arrays.toString(stack).contains("DelayedWorkQueue")).count();
    }

    @Test
    public void unsubscribedStudentSubscribesAndThePaymentPageOpens() throws Exception {
        SubscribeActivity subscribe = open(transportEntry("student2", "student223"), SubscribeActivity.class);
        assertEquals("1500", ((TextView) subscribe.findViewById(R.id.subscAmt)).getText().toString());

        subscribe.findViewById(R.id.btnSubscribe).performClick();
        Intent page = nextStarted(subscribe);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        JsonArray subscriptions = server.data.getAsJsonObject("transport").getAsJsonArray("subscriptions");
        // The subscription just made is the last one in the list.
        JsonObject pending = subscriptions.get(subscriptions.size() - 1).getAsJsonObject();
        assertEquals("ADM2001", pending.get("admission_no").getAsString());
        assertEquals("pending", pending.get("status").getAsString());
        // The expected URL joins the app's subscription_url with a query that carries the stored
        // txnid and the 1500 shown on screen.
        assertEquals(subscribe.getString(R.string.subscription_url)
                        + "esh/index.php?plugin=payment&action=tracki_index&student_id=ADM2001&txnid="
                        + pending.get("txnid").getAsString() + "&amount=1500&branch_id=2",
                page.getStringExtra("url"));
    }
}
