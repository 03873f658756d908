/*
 * Robolectric tests of the timetable screen, run against the test server base class. A test opens
 * the screen from the dashboard as a signed-in user and waits for the five day tabs. It then
 * selects a tab and reads that page's RecyclerView, flattening each row into one string of its
 * texts. The student test also checks that a recreated activity gets Tuesday's page back with the
 * same rows, and that a class with no timetable gets the server's message in a dialog. The teacher
 * test checks that a teacher sees their own periods, each labelled with its class.
 */
package com.dalberex.maldives;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.maldives.viewimpl.activity.TimetableActivity;
import com.dalberex.maldives.viewimpl.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class TimetableTest extends ServerTestBase {

    /** The rows a RecyclerView shows, each as the texts of its views joined by spaces. */
    static List<String> rows(RecyclerView list) {
        // Measuring and laying out make the RecyclerView bind its rows; without this getChildCount
        // stays 0. Only laid-out rows become children, so the 3000-pixel height must fit every row
        // of a day.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // trim drops the space that text leaves after the last TextView.
            rows.add(text(list.getChildAt(i)).trim());
        }
        return rows;
    }

    /**
     * Walks the tree depth first: a TextView gives its text plus a space, a ViewGroup joins what
     * its children give, and any other view gives "". For example, a row holding TextViews "1" and
     * "English" gives "1 English ".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        String text = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += text(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    private static TabLayout tabs(TimetableActivity screen, int count) throws Exception {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // The tabs fill in only after the server answers, so the test waits until the expected
        // count is reached.
        waitFor(() -> tabs.getTabCount() == count);
        return tabs;
    }

    /** Picks a day's tab, and returns the periods its page lists. */
    private static List<String> day(TimetableActivity screen, TabLayout tabs, int tab) throws Exception {
        tabs.getTabAt(tab).select();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // The selected page's fragment has no view until the pager creates it, so the test waits
        // for it before reading the list.
        waitFor(() -> ((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView() != null);
        return rows(((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerTt));
    }

    @Test
    public void studentSeesTheirClassWeekAndAClassWithoutTimetableGetsTheServersMessage() throws Exception {
        TimetableActivity screen = open(fromDashboard("student1", "student123", R.string.menu_timetable), TimetableActivity.class);
        TabLayout tabs = tabs(screen, 5);
        assertEquals("Monday", tabs.getTabAt(0).getText());
        assertEquals("Friday", tabs.getTabAt(4).getText());
        assertEquals(Arrays.asList("1 English 09:00 - 09:45 Rahul Nair", "2 Mathematics 09:45 - 10:30 Sunita Iyer",
                "3 Social Studies 10:45 - 11:30 Rahul Nair"), day(screen, tabs, 1));

        // A second activity is built from the same intent so that its recreation can be tested
        // apart from the first screen.
        ActivityController<TimetableActivity> turning = Robolectric.buildActivity(TimetableActivity.class, screen.getIntent()).setup();
        tabs(turning.get(), 5);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so position 1 finds the restored Tuesday page after recreate.
        Fragment tuesday = turning.recreate().get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        assertEquals(Arrays.asList("1 English 09:00 - 09:45 Rahul Nair", "2 Mathematics 09:45 - 10:30 Sunita Iyer",
                "3 Social Studies 10:45 - 11:30 Rahul Nair"), rows(tuesday.getView().findViewById(R.id.recyclerTt)));

        // student3 is in Class 5 B, which has no timetable on the server, so the server's refusal
        // shows as a dialog.
        open(fromDashboard("student3", "student323", R.string.menu_timetable), TimetableActivity.class);
        assertEquals("No timetable has been set for Class 5 B", dialogMessage());
    }

    @Test
    public void teacherSeesTheirOwnPeriodsOfEveryClass() throws Exception {
        TimetableActivity screen = open(fromDashboard("teacher1", "teacher123", R.string.menu_timetable), TimetableActivity.class);
        TabLayout tabs = tabs(screen, 5);
        assertEquals(Arrays.asList("1 Mathematics 09:00 - 09:45 Class 5 A", "2 Mathematics 09:45 - 10:30 Class 6 A"),
                day(screen, tabs, 0));
        assertEquals(Arrays.asList("2 Mathematics 09:45 - 10:30 Class 5 A"), day(screen, tabs, 1));
    }
}
