/*
 * Adapts a homework list to a RecyclerView. Each new holder inflates content_homework and looks up
 * its views once. Binding fills four text views from the item at that position and sets a fresh
 * click listener on the download button. That listener hands the item's attachment to the listener
 * given to the constructor. The list is kept by reference, so the count is its current size.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.homework.HomeworkList;

import java.util.List;

/**
 * Shows each homework with its subject, class, date and description; the download button hands
 * the attachment URL to the listener.
 */
public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.HomeworkHolder> {

    private List<HomeworkList> homeworkList;
    private Context context;
    private OnDownloadHwClickListener clickListener;

    public interface OnDownloadHwClickListener {
        /**
         * Receives the attachment value exactly as the homework item returns it.
         */
        void onDownloadHwClick(String attachment);
    }

    public HomeworkAdapter(List<HomeworkList> homeworkList, Context context, OnDownloadHwClickListener clickListener) {
        this.homeworkList = homeworkList;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public HomeworkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the row its layout params while leaving
        // RecyclerView to add it.
        View v = LayoutInflater.from(context).inflate(R.layout.content_homework, parent, false);
        return new HomeworkHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeworkHolder holder, int position) {
        // Final, so the listener below captures this item; a recycled holder gets a new listener
        // on each bind, so a click reports the item currently shown.
        final HomeworkList homework = homeworkList.get(position);
        holder.txtSubject.setText(homework.getSubject());
        holder.txtClassName.setText(homework.getClassName());
        holder.txtHomeworkDate.setText(homework.getHomeworkDate());
        holder.txtDescription.setText(homework.getDescription());
        holder.btnDownloadHw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onDownloadHwClick(homework.getAttachment());
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeworkList.size();
    }

    public class HomeworkHolder extends RecyclerView.ViewHolder {

        TextView txtSubject;
        TextView txtClassName;
        TextView txtHomeworkDate;
        TextView txtDescription;
        Button btnDownloadHw;

        /**
         * Looking the views up here means binding never searches the row again.
         */
        public HomeworkHolder(View view) {
            super(view);
            txtSubject = view.findViewById(R.id.txtSubject);
            txtClassName = view.findViewById(R.id.txtClassName);
            txtHomeworkDate = view.findViewById(R.id.txtHomeworkDate);
            txtDescription = view.findViewById(R.id.txtDescription);
            btnDownloadHw = view.findViewById(R.id.btnDownloadHw);
        }
    }
}
