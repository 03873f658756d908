/*
 * RecyclerView adapter listing ChildUser entries, each row showing the admission number and the
 * full name. Rows are inflated in onCreateViewHolder, and Butter Knife binds their views in
 * ViewHolder. Tapping a row first calls the OnChildUserClickListener with that user. It then
 * stores the user's first and last names in shared preferences through SharePrefrancClass, using
 * the context passed as mctx.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.ChildUser;
import com.dalberex.maldives.utility.SharePrefrancClass;

import java.util.List;

public class ChildUserParentAdapter extends RecyclerView.Adapter<ChildUserParentAdapter.ViewHolder> {

    List<ChildUser> childUserArrayList;
    OnChildUserClickListener listener;
    Activity activity;
    Context mctx;


    public ChildUserParentAdapter(Activity activity, Context mctx, List<ChildUser> childUserArrayList, OnChildUserClickListener listener) {
        this.activity = activity;
        this.mctx = mctx;
        this.childUserArrayList = childUserArrayList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_child_user_item, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitleName)
        TextView txtTitle;
        @BindView(R.id.txtAdmissionNo)
        TextView txtAdmissionNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ChildUser entity = childUserArrayList.get(position);
        holder.txtAdmissionNo.setText(entity.getAdmissionNo());
        // The full name is the first and last name joined by one space, so first name A and last
        // name B give A B.
        holder.txtTitle.setText(entity.getFirstName() + " " + entity.getLastName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChildUserClick(entity);
                // The names are read from the list at the position captured when the row was
                // bound, not from entity. The keys first_name and last_name are overwritten on
                // every tap.
                SharePrefrancClass.getInstance(mctx).savePref("first_name", childUserArrayList.get(position).getFirstName());
                SharePrefrancClass.getInstance(mctx).savePref("last_name", childUserArrayList.get(position).getLastName());

            }
        });

    }

    @Override
    public int getItemCount() {
        return childUserArrayList.size();
    }

    public interface OnChildUserClickListener {

        void onChildUserClick(ChildUser childUser);
    }

}
