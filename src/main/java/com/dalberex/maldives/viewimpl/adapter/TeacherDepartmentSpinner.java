package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.attendance.department.Teacherdept;

import java.util.List;

/**
 * Rows of the department spinner: the name shows, and the hidden txtClassId holds the id (the name on
 * the placeholder row, which has none).
 */
public class TeacherDepartmentSpinner extends ArrayAdapter<Teacherdept> {

    private Activity activity;
    private int layout;

    public TeacherDepartmentSpinner(Activity activity, int layout, List<Teacherdept> list) {
        super(activity, layout, list);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(layout, parent, false);
        Teacherdept item = getItem(position);
        ((TextView) row.findViewById(R.id.txtClassName)).setText(item.getDeptName());
        ((TextView) row.findViewById(R.id.txtClassId)).setText(item.getDeptId() != null ? item.getDeptId() : item.getDeptName());
        return row;
    }
}
