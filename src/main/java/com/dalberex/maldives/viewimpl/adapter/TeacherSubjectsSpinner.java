/*
 * Gives the TeacherSpinner base each Teachersubject's name and subject id, for the list it is
 * built with; the activity, layout and list are passed to the base unchanged.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;

import com.dalberex.maldives.pojo.attendance.Teachersubject;

import java.util.List;

/**
 * Rows of the subject spinner.
 */
public class TeacherSubjectsSpinner extends TeacherSpinner<Teachersubject> {

    public TeacherSubjectsSpinner(Activity activity, int layout, List<Teachersubject> list) {
        super(activity, layout, list);
    }

    @Override
    String name(Teachersubject item) {
        return item.getName();
    }

    @Override
    String id(Teachersubject item) {
        return item.getSubjectId();
    }
}
