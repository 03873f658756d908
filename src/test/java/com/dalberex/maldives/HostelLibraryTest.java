/*
 * Robolectric tests for the hostel and library screens. Each test signs a student in, opens a
 * dashboard entry and then polls until the views filled by the server's replies show the expected
 * text, because those replies arrive on the main looper rather than at once. openFromDashboard
 * takes the activity class from the Intent the dashboard starts, so no screen class is named here.
 * tap lays a ListView out before clicking, because an unmeasured list has no child rows. Each test
 * checks the screen, acts on its first row and then waits for the resulting request or log entry
 * to appear.
 */
package com.dalberex.maldives;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

public class HostelLibraryTest extends ServerTestBase {

    /** Signs in and opens the dashboard entry with this label. */
    @SuppressWarnings("unchecked")
    private static Activity openFromDashboard(String user, String password, int label) throws Exception {
        Intent next = fromDashboard(user, password, label);
        // Class.forName yields a Class<?>, so the cast to Class<Activity> is unchecked and nothing
        // is verified at this point.
        return open(next, (Class<Activity>) Class.forName(next.getComponent().getClassName()));
    }

    /** Lays the list out and taps its row at this position. */
    private static void tap(ListView list, int position) {
        // Under Robolectric a list has no child views until it is measured and laid out; the 1000
        // by 2000 bounds only cover the first rows, so getChildAt works only for positions that
        // fit in that area.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The same number is passed as adapter position and as row id, which matches adapters
        // whose item id is their position.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void studentInARoomSeesItsPartnersAndAsksToChangeRoom() throws Exception {
        Activity hostel = openFromDashboard("student1", "student123", R.string.menu_hostel);
        // The room and partner labels are filled by the same reply, so waiting for a known partner
        // makes both assertions below read bound text.
        waitFor(() -> text(hostel, R.id.txtPartners).contains("Nisha Pillai"));
        assertEquals("Coral hostel, room A-101", text(hostel, R.id.txtMyRoom));
        assertEquals("Room partners:\nMeena Das\nNisha Pillai", text(hostel, R.id.txtPartners));
        ListView rooms = hostel.findViewById(R.id.listRooms);
        // The room list gets its adapter separately from the labels, so it has its own wait.
        waitFor(() -> rooms.getAdapter() != null);
        assertEquals("Coral hostel - A-102 (1 free)", rooms.getAdapter().getItem(0));

        // The confirmation dialog shows straight after the tap, but the request line changes only
        // once the server answers, hence the wait after it.
        tap(rooms, 0);
        assertEquals("Your request has been sent", dialogMessage());
        waitFor(() -> text(hostel, R.id.txtRequest).equals("Change A-102: Pending"));
    }

    @Test
    public void studentWithoutARoomBooksAFreeOne() throws Exception {
        Activity hostel = openFromDashboard("student2", "student223", R.string.menu_hostel);
        ListView rooms = hostel.findViewById(R.id.listRooms);
        // For a student without a room, an empty txtMyRoom means the reply has not arrived, so the
        // wait needs both the adapter and a non-empty label.
        waitFor(() -> rooms.getAdapter() != null && !text(hostel, R.id.txtMyRoom).isEmpty());
        assertEquals("You have no hostel room", text(hostel, R.id.txtMyRoom));
        // Exactly one free room is expected, which fixes the row that the tap below picks.
        assertEquals(1, rooms.getAdapter().getCount());
        assertEquals("Lagoon hostel - B-201 (2 free)", rooms.getAdapter().getItem(0));

        tap(rooms, 0);
        assertEquals("Your request has been sent", dialogMessage());
        // A booking is labelled Book in the request line, where the room change in the first test
        // is labelled Change.
        waitFor(() -> text(hostel, R.id.txtRequest).equals("Book B-201: Pending"));
    }

    @Test
    public void requestedBookLosesACopyAndShowsInTheLog() throws Exception {
        Activity library = openFromDashboard("student1", "student123", R.string.menu_library_panel);
        ListView categories = library.findViewById(R.id.listCategories);
        waitFor(() -> categories.getAdapter() != null);
        assertEquals("Science", categories.getAdapter().getItem(0));
        tap(categories, 0);
        // Idling lets the category tap replace the category list with the book list before the
        // RecyclerView is looked up.
        ShadowLooper.idleMainLooper();

        RecyclerView books = library.findViewById(R.id.recyclerViewBook);
        waitFor(() -> books.getAdapter() != null);
        // findViewHolderForAdapterPosition returns null until the RecyclerView has been measured
        // and laid out.
        books.measure(0, 0);
        books.layout(0, 0, 1000, 2000);
        View row = books.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Name: A Brief History of Time", ((TextView) row.findViewById(R.id.txtTitleBook)).getText().toString());
        assertEquals("Author: Stephen Hawking", ((TextView) row.findViewById(R.id.txtAuthor)).getText().toString());
        // Three copies with two available set up the drop to one that is checked after the
        // request.
        assertEquals("No. of books: 3", ((TextView) row.findViewById(R.id.txtNoOfBooks)).getText().toString());
        assertEquals("Available: 2", ((TextView) row.findViewById(R.id.txtAvailableBooks)).getText().toString());

        row.findViewById(R.id.btnRequestBook).performClick();
        assertEquals("Book requested", dialogMessage());
        // The layout pass is repeated on every poll, so each check reads the row as rebound after
        // the server's reply.
        waitFor(() -> {
            books.measure(0, 0);
            books.layout(0, 0, 1000, 2000);
            View first = books.findViewHolderForAdapterPosition(0).itemView;
            return ((TextView) first.findViewById(R.id.txtAvailableBooks)).getText().toString().equals("Available: 1");
        });

        // Back, as on a phone: Robolectric's Activity.onBackPressed only finishes the activity.
        library.getFragmentManager().popBackStackImmediate();
        // The log list is expected to hold two entries with the new request second; LocalDate.now
        // prints in yyyy-MM-dd form, so the entry must carry today's local date in that form.
        ListView logs = library.findViewById(R.id.listLogs);
        waitFor(() -> logs.getAdapter() != null && logs.getAdapter().getCount() == 2);
        assertEquals("A Brief History of Time - " + LocalDate.now() + " - Requested", logs.getAdapter().getItem(1));
    }
}
