/*
 * Checks that student1's course screen shows the class, batch, student name and subject list
 * returned by the test server. The subject rows are read through TimetableTest's rows helper.
 */
package com.dalberex.maldives;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalberex.maldives.viewimpl.activity.CourseActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class CourseTest extends ServerTestBase {

    @Test
    public void studentSeesTheirCourseBatchAndSubjects() throws Exception {
        CourseActivity screen = open(fromDashboard("student1", "student123", R.string.menu_course), CourseActivity.class);
        TextView course = screen.findViewById(R.id.txtCourse);
        // The fields are filled from a server reply, so the test waits until the course name is
        // non-empty before reading any of them.
        waitFor(() -> course.getText().length() > 0);
        assertEquals("Class 5", course.getText().toString());
        assertEquals("2026-2027", ((TextView) screen.findViewById(R.id.txtBatch)).getText().toString());
        assertEquals("Asha Rao", ((TextView) screen.findViewById(R.id.txtStudentName)).getText().toString());
        // The subjects are expected in this order.
        assertEquals(Arrays.asList("English", "Mathematics", "Science", "Social Studies"),
                TimetableTest.rows((RecyclerView) screen.findViewById(R.id.recyclerSubjects)));
    }
}
