/*
 * Fills TeacherSpinner's two hooks for a Teacherbatch: name returns its batch name and id its
 * batch id. The constructor passes the activity, layout and list straight to TeacherSpinner.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;

import com.dalberex.maldives.pojo.attendance.Teacherbatch;

import java.util.List;

/**
 * Rows of the batch spinner.
 */
public class TeacherBatchSpinner extends TeacherSpinner<Teacherbatch> {

    public TeacherBatchSpinner(Activity activity, int layout, List<Teacherbatch> list) {
        super(activity, layout, list);
    }

    @Override
    String name(Teacherbatch item) {
        return item.getBatchName();
    }

    @Override
    String id(Teacherbatch item) {
        return item.getBatchId();
    }
}
