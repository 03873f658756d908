/*
 * Adapts a list of subjects to a RecyclerView. Each holder inflates recycler_subject_item, and
 * each bind sets the row's text to the subject name at that position. The list is held as given,
 * so the count is its current size.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.course.Subject_;

import java.util.List;

/**
 * Lists the names of a student's subjects.
 */
public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.ViewHolder> {

    private List<Subject_> subjectList;
    private Context context;

    public SubjectsAdapter(List<Subject_> subjectList, Context context) {
        this.subjectList = subjectList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attach is false so that RecyclerView adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.recycler_subject_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtSubjectName.setText(subjectList.get(position).getSubjectName());
    }

    @Override
    public int getItemCount() {
        return subjectList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSubjectName;

        /**
         * The text view is found once here and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtSubjectName = itemView.findViewById(R.id.txtSubjectName);
        }
    }
}
