/*
 * Shows a list of timetable Detail entries in a RecyclerView through TimetableAdapter, together
 * with the user's group name from DBHelper. The list comes from the constructor, which also stores
 * a copy in the arguments. When the fragment is recreated through the no-argument constructor,
 * onCreate reads the list back from there.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.timetable.Detail;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.viewimpl.adapter.TimetableAdapter;

import java.util.ArrayList;
import java.util.List;

public class TimetableFragment extends Fragment {
    @BindView(R.id.recyclerTt)
    RecyclerView recyclerView;
    private List<Detail> detail;

    /**
     * The list is kept in this field and in the arguments, from which a fragment recreated
     * through the no-argument constructor takes it back.
     */
    @SuppressLint("ValidFragment")
    public TimetableFragment(List<Detail> data) {
        this.detail = data;
        Bundle arguments = new Bundle();
        // putParcelableArrayList needs an ArrayList of Parcelable items, hence the copy; a null
        // data list throws NullPointerException here.
        arguments.putParcelableArrayList("detail", new ArrayList<>(data));
        setArguments(arguments);
    }

    public TimetableFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (detail == null) {
            // Runs only when the list constructor was not used; getArguments() is non-null only if
            // arguments were set before, as the framework restores them on recreation.
            detail = getArguments().getParcelableArrayList("detail");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timetable, container, false);
        ButterKnife.bind(this, view);
        // The group name is read from the database each time the view is created.
        String groupName = new DBHelper(getActivity()).getUserDetails().getGroupName();
        TimetableAdapter adapter = new TimetableAdapter(getActivity(), detail, 123456, groupName);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return view;
    }


}
