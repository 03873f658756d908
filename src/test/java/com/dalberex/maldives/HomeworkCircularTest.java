/*
 * Covers homework and circular screens: listing rows from the test server, downloading an
 * attachment to its directory, and a teacher's view of the homework they assigned. rows waits for
 * a list's adapter, lays it out and asserts its row count. downloaded waits for the snackbar's
 * View action, then compares the saved file byte for byte with the one the stub server serves.
 */
package com.dalberex.maldives;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.viewimpl.activity.CircularActivity;
import com.dalberex.maldives.viewimpl.activity.CircularDetailActivity;
import com.dalberex.maldives.viewimpl.activity.HomeworkActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class HomeworkCircularTest extends ServerTestBase {

    /** The list's rows once its reply has arrived. */
    private static RecyclerView rows(Activity screen, int id, int count) throws Exception {
        RecyclerView list = screen.findViewById(id);
        // The adapter appears only after the server reply, and the fixed layout makes the row
        // holders that text reads.
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Needs the list laid out by rows, otherwise the holder is null.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** Waits for the file to be written and the snackbar to offer "View"; returns its message. */
    private static String downloaded(Activity screen, File file, String served) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The View action shows on the snackbar once the file is written, so reaching it means the
        // file can be read.
        waitFor(() -> root.findViewById(android.support.design.R.id.snackbar_action) != null);
        assertEquals("View", ((TextView) root.findViewById(android.support.design.R.id.snackbar_action)).getText().toString());
        // served is relative to stubs/files, the folder the stub server serves from.
        assertArrayEquals(Files.readAllBytes(new File("stubs/files/" + served).toPath()), Files.readAllBytes(file.toPath()));
        return ((TextView) root.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void studentDownloadsHomeworkAndTeacherSeesWhatTheyAssigned() throws Exception {
        HomeworkActivity homework = open(fromDashboard("student1", "student123", R.string.menu_homework), HomeworkActivity.class);
        RecyclerView list = rows(homework, R.id.recyclerHomework, 2);
        assertEquals("Mathematics", text(list, 0, R.id.txtSubject));
        assertEquals("Exercise 3.2, questions 1 to 10", text(list, 0, R.id.txtDescription));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDownloadHw).performClick();
        assertEquals("Homework downloaded successfully.", downloaded(homework,
                new File(Constant.PATH_HOMEWORK_DIRECTORY, "maths_ex3.pdf"), "uploads/homework/maths_ex3.pdf"));

        HomeworkActivity assigned = open(fromDashboard("teacher1", "teacher123", R.string.menu_homework), HomeworkActivity.class);
        // The same screen for teacher1 lists the homework they assigned, with each row's class
        // name.
        list = rows(assigned, R.id.recyclerHomework, 2);
        assertEquals("Class 5", text(list, 1, R.id.txtClassName));
        assertEquals("English", text(list, 1, R.id.txtSubject));
    }

    @Test
    public void circularOpensWithItsDescriptionAndItsAttachmentDownloads() throws Exception {
        CircularActivity circulars = open(fromDashboard("student1", "student123", R.string.circulars), CircularActivity.class);
        RecyclerView list = rows(circulars, R.id.recyclerCircular, 2);
        assertEquals("Annual sports day", text(list, 0, R.id.txtTitle));
        // Dates show as dd-MM-yyyy, and a circular with no end date shows an empty to-date.
        assertEquals("01-03-2026", text(list, 0, R.id.txtPublishDate));
        assertEquals("20-03-2026", text(list, 0, R.id.txtToDate));
        assertEquals("05-03-2026", text(list, 1, R.id.txtPublishDate));
        assertEquals("", text(list, 1, R.id.txtToDate));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnReadMore).performClick();
        CircularDetailActivity detail = open(nextStarted(circulars), CircularDetailActivity.class);
        TextView description = detail.findViewById(R.id.txtDescription);
        // The detail screen loads the description after it opens, so the test waits for it before
        // comparing.
        waitFor(() -> description.getText().length() > 0);
        assertEquals("Sports day is on 20 March. Students come in their house colours.", description.getText().toString());
        detail.findViewById(R.id.btnDownloadCircular).performClick();
        assertEquals("Circular downloaded successfully.", downloaded(detail,
                new File(Constant.PATH_CIRCULAR_DIRECTORY, "sports_day.pdf"), "uploads/circulars/sports_day.pdf"));
    }
}
