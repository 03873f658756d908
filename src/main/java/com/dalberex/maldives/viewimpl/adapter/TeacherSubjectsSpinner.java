package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.attendance.Teachersubject;

import java.util.List;

/**
 * Rows of the subject spinner: the name shows, and the hidden txtClassId holds the id (the name on
 * the placeholder row, which has none).
 */
public class TeacherSubjectsSpinner extends ArrayAdapter<Teachersubject> {

    private Activity activity;
    private int layout;

    public TeacherSubjectsSpinner(Activity activity, int layout, List<Teachersubject> list) {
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
        Teachersubject item = getItem(position);
        ((TextView) row.findViewById(R.id.txtClassName)).setText(item.getName());
        ((TextView) row.findViewById(R.id.txtClassId)).setText(item.getSubjectId() != null ? item.getSubjectId() : item.getName());
        return row;
    }
}
