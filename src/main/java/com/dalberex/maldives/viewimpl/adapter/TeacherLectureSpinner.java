/*
 * Fills TeacherSpinner's two hooks for a Lecture: name returns its timing name and id its timing
 * id. The constructor passes the activity, layout and list straight to TeacherSpinner.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;

import com.dalberex.maldives.pojo.attendance.department.Lecture;

import java.util.List;

/**
 * Rows of the lecture spinner.
 */
public class TeacherLectureSpinner extends TeacherSpinner<Lecture> {

    public TeacherLectureSpinner(Activity activity, int layout, List<Lecture> list) {
        super(activity, layout, list);
    }

    @Override
    String name(Lecture item) {
        return item.getTimingName();
    }

    @Override
    String id(Lecture item) {
        return item.getTimingId();
    }
}
