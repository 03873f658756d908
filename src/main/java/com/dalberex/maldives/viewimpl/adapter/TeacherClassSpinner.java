/*
 * Fills TeacherSpinner's two hooks for a Teachercourse: name returns its course name and id its
 * course id. The constructor passes the activity, layout and list straight to TeacherSpinner.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;

import com.dalberex.maldives.pojo.attendance.Teachercourse;

import java.util.List;

/**
 * Rows of the class spinner.
 */
public class TeacherClassSpinner extends TeacherSpinner<Teachercourse> {

    public TeacherClassSpinner(Activity activity, int layout, List<Teachercourse> list) {
        super(activity, layout, list);
    }

    @Override
    String name(Teachercourse item) {
        return item.getCourseName();
    }

    @Override
    String id(Teachercourse item) {
        return item.getCourseId();
    }
}
