/*
 * Lists students, each with a checkbox for attendance, and supports a name search. Rows are drawn
 * from mFilteredList, which starts as the full mList and is replaced by each filter result.
 * Filtered lists hold the same StudentList objects, so a tick made in a filtered view also shows
 * on the full list. checkAll and uncheckAll set the ticks across the full list but do not redraw.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.attendance.getschoolattendance.StudentList;

import java.util.ArrayList;
import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> implements Filterable {

    Activity activity;
    List<StudentList> mList;
  public List<StudentList> mFilteredList;
    /**
     * Overwritten on every bind, so it holds whichever student was bound last.
     */
    StudentList entity;
    public StudentListInteractionListner mInteractionListner;
    public void setStudentListInteractionListner(StudentListInteractionListner studentListInteractionListner) {
        if (studentListInteractionListner instanceof StudentListAdapter.StudentListInteractionListner) {
            this.mInteractionListner = studentListInteractionListner;
        } else {
            throw new RuntimeException(studentListInteractionListner.toString() + " must implement DealListInteractionListner");
        }
    }

    public interface StudentListInteractionListner {
        void didSelectItem(StudentList entity);
        void setStudentList(String firstName, String lastName, int id);
    }

    public StudentListAdapter(Activity activity, List<StudentList> mList) {
        this.activity = activity;
        this.mList = mList;
        // Both fields start out pointing at the caller's list; nothing is copied.
        mFilteredList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_attendance_list_itemm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        entity = mFilteredList.get(position);
        holder.txtFirstName.setText(entity.getFirstName());
        holder.txtLastName.setText(entity.getLastName());
        holder.txtRollNo.setText("Roll No : " + entity.getClassRollNo());
        holder.checkBox.setChecked(entity.isCheck());
        // The tag carries the student object itself, so the click updates the item that was bound
        // to this box.
        holder.checkBox.setTag(entity);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                StudentList student = (StudentList) cb.getTag();
                student.setCheck(cb.isChecked());
                // This second write goes to whatever now sits at the captured position, which is
                // the same student unless the filtered list has changed since binding.
                mFilteredList.get(position).setCheck(cb.isChecked());
            }
        });
    }



    /**
     * Returns only the rows now shown, not the full list, while a search is active.
     */
    public List<StudentList> getStudentAtt(){
        return mFilteredList;
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Names are lowercased before matching, and the caller lowercases the query. An
                // empty query restores the full list. This runs off the main thread, so the shown
                // list changes only in publishResults.
                List<StudentList> shown;
                if (charString.isEmpty()) {
                    shown = mList;
                } else {
                    List<StudentList> filteredList = new ArrayList<>();
                    for (StudentList student : mList) {
                        if (student.getFirstName().toLowerCase().contains(charString) || student.getLastName().toLowerCase().contains(charString)) {
                            filteredList.add(student);
                        }
                    }
                    shown = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores a List<StudentList>.
                mFilteredList = (List<StudentList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFirstName)
        TextView txtFirstName;

        @BindView(R.id.txtLatName)
        TextView txtLastName;

        @BindView(R.id.txtRollNo)
        TextView txtRollNo;

        @BindView(R.id.check)
        CheckBox checkBox;

       public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Sets every student in the full list, including rows hidden by a search. No notify is made,
     * so visible boxes change only after the caller refreshes.
     */
    public void checkAll() {

        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheck(true);
        }

    }


    public void uncheckAll() {

        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheck(false);
        }

    }
}
