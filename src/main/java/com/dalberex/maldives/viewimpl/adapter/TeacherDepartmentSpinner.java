/*
 * Fills TeacherSpinner's two hooks for a Teacherdept: name returns its department name and id its
 * department id. The constructor passes the activity, layout and list straight to TeacherSpinner.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;

import com.dalberex.maldives.pojo.attendance.department.Teacherdept;

import java.util.List;

/**
 * Rows of the department spinner.
 */
public class TeacherDepartmentSpinner extends TeacherSpinner<Teacherdept> {

    public TeacherDepartmentSpinner(Activity activity, int layout, List<Teacherdept> list) {
        super(activity, layout, list);
    }

    @Override
    String name(Teacherdept item) {
        return item.getDeptName();
    }

    @Override
    String id(Teacherdept item) {
        return item.getDeptId();
    }
}
