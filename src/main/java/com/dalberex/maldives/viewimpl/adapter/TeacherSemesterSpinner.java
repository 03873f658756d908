/*
 * Supplies TeacherSpinner with each Teachersemester's session name as the visible label and its
 * session id as the hidden value; inflation and binding stay in the base class.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;

import com.dalberex.maldives.pojo.attendance.semster.Teachersemester;

import java.util.List;

/**
 * Rows of the semester spinner.
 */
public class TeacherSemesterSpinner extends TeacherSpinner<Teachersemester> {

    public TeacherSemesterSpinner(Activity activity, int layout, List<Teachersemester> list) {
        super(activity, layout, list);
    }

    @Override
    String name(Teachersemester item) {
        return item.getSessionName();
    }

    @Override
    String id(Teachersemester item) {
        return item.getSessionId();
    }
}
