/*
 * Adapts Section objects for the teacher attendance spinner: the section name becomes each row's
 * visible label and the section id its hidden value, while TeacherSpinner does all row inflation
 * and binding.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;

import com.dalberex.maldives.pojo.attendance.Section;

import java.util.List;

/**
 * Rows of the section spinner.
 */
public class TeacherSectionSpinner extends TeacherSpinner<Section> {

    public TeacherSectionSpinner(Activity activity, int layout, List<Section> list) {
        super(activity, layout, list);
    }

    @Override
    String name(Section item) {
        return item.getSectionName();
    }

    @Override
    String id(Section item) {
        return item.getSectionId();
    }
}
