/*
 * Base adapter for the attendance spinners. Subclasses supply only name and id for an item, and
 * one method fills both the closed spinner and its drop-down rows. The layout passed in must
 * contain txtClassName and txtClassId.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalberex.maldives.R;

import java.util.List;

/**
 * Rows of the attendance spinners: the name shows, and the hidden txtClassId holds the id (the
 * name on the placeholder row, which has none).
 */
public abstract class TeacherSpinner<T> extends ArrayAdapter<T> {

    private Activity activity;
    private int layout;

    public TeacherSpinner(Activity activity, int layout, List<T> list) {
        super(activity, layout, list);
        this.activity = activity;
        this.layout = layout;
    }

    abstract String name(T item);

    abstract String id(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner shows the same row as the open list, so both paths share one
        // inflation and one binding.
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; otherwise the constructor's layout is inflated without
        // attaching it to parent, as the adapter view requires.
        View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(layout, parent, false);
        T item = getItem(position);
        ((TextView) row.findViewById(R.id.txtClassName)).setText(name(item));
        ((TextView) row.findViewById(R.id.txtClassId)).setText(id(item) != null ? id(item) : name(item));
        return row;
    }
}
