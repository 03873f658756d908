/*
 * Reads the signed-in user from DBHelper and asks AttendancePresenterImpl for that user's
 * attendance when the view is built. The request carries the user's email, group, branch and year
 * plus string resources for the tag, database and URLs. The presenter reports back through the
 * AttendanceView callbacks. A progress dialog is shown and hidden around the call, success fills
 * the summary line and a plain list, and either failure path shows an alert.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.User;
import com.dalberex.maldives.pojo.attendance.AttendanceEntity;
import com.dalberex.maldives.presentorimpl.AttendancePresenterImpl;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.AttendanceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the signed-in student's attendance: at how many of the classes taken they were present,
 * then each class taken with its date, subject and whether they were present.
 */
public class AttendanceStudentFragment extends Fragment implements AttendanceView {

    private TextView txtSummary;
    private ListView listAttendance;
    private ProgressDialogFragment progressDialogFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_student, container, false);
        txtSummary = view.findViewById(R.id.txtSummary);
        listAttendance = view.findViewById(R.id.listAttendance);
        // The dialog is created before the request is sent, so showProgress and hideProgress have
        // something to act on whenever the presenter calls them.
        progressDialogFragment = new ProgressDialogFragment();
        Resources resources = getResources();
        // User details are read from the local store on each view creation, not kept in a field.
        User user = new DBHelper(getActivity()).getUserDetails();
        // The fetch starts in onCreateView, so every recreation of the view fetches again.
        new AttendancePresenterImpl(this).attendanceCall(resources.getString(R.string.tag_attendance),
                user.getEmail(), user.getGroupName(), user.getBranchId(), resources.getString(R.string.db_name),
                resources.getString(R.string.inst_url), user.getCyear(),
                resources.getString(R.string.base_urll));
        return view;
    }

    @Override
    public void showProgress() {
        progressDialogFragment.show(getFragmentManager(), "Getting attendance...");
    }

    @Override
    public void hideProgress() {
        progressDialogFragment.dismiss();
    }

    @Override
    public void onAttendanceSuccess(AttendanceEntity entity) {
        // attendance_summary is formatted with the present count first and the total second. For
        // example, 18 and 20 fill its two placeholders in that order.
        txtSummary.setText(getString(R.string.attendance_summary, entity.getPresentCount(), entity.getTotalCount()));
        List<String> rows = new ArrayList<>();
        for (AttendanceEntity.Day day : entity.getAttendance()) {
            // Each row is one string with three spaces between date, subject and status, shown in
            // simple_list_item_1.
            rows.add(day.getDate() + "   " + day.getSubject() + "   " + day.getStatus());
        }
        listAttendance.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onFailedMessage(String message) {
        // Dismisses the dialog before alerting, so the message is not left under the progress
        // spinner.
        hideProgress();
        SKAlertDialog.showAlert(getActivity(), message, "OK");
    }

    @Override
    public void onServiceError(String error) {
        // The error text is not shown; the user always sees the generic message_oops string.
        SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
    }
}
