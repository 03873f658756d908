/*
 * Binds a list of Detail periods to recycler_timetable_item rows. The groupName given at
 * construction decides, for every row, whether the fourth text view shows the class name or the
 * teacher. The list is read directly, so its size and order are exactly the rows shown.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.timetable.Detail;

import java.util.List;

/**
 * Lists one day's periods: period, time and subject, then the class for a teacher or the teacher
 * for everyone else.
 */
public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.ViewHolder> {

    private Activity activity;
    private List<Detail> detailList;
    private String groupName;

    public TimetableAdapter(Activity activity, List<Detail> detailList, int id, String groupName) {
        this.activity = activity;
        this.detailList = detailList;
        this.groupName = groupName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.recycler_timetable_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Detail detail = detailList.get(position);
        holder.txtPeriod.setText(detail.getPeriod());
        holder.txtTime.setText(detail.getTime());
        holder.txtSubject.setText(detail.getSubject());
        // The match ignores case, so "teacher" or "TEACHER" also switches to class names. Any
        // other group, including an empty string, gets the teacher's name; a null groupName throws
        // here.
        if (groupName.equalsIgnoreCase("Teacher")) {
            holder.txtTeacher.setText(detail.getClassName());
        } else {
            holder.txtTeacher.setText(detail.getTeacher());
        }
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The four views are looked up once per holder, so binding a recycled row only sets text.
         */
        TextView txtPeriod, txtTime, txtSubject, txtTeacher;

        public ViewHolder(View itemView) {
            super(itemView);
            txtPeriod = itemView.findViewById(R.id.txtPeriod);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtSubject = itemView.findViewById(R.id.txtSubject);
            txtTeacher = itemView.findViewById(R.id.txtTeacher);
        }
    }
}
