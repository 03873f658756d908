/*
 * Lets the user apply for leave and shows the leaves already requested. onCreateView wires the
 * apply button and starts loadLeaves. applyLeave posts the form and, when the reply reports
 * success, clears the form and calls loadLeaves again so the new entry shows up. Both requests are
 * built by RequestParams.forChild, and each one builds its own Retrofit service through api().
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.leave.LeaveApplyEntity;
import com.dalberex.maldives.pojo.leave.LeaveRequestedEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.SKAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Leave form (from and to dates as yyyy-MM-dd, reason) and the list of the user's requested
 * leaves with their status, both through leave.php. A parent's leaves are for the chosen child's
 * branch.
 */
public class LeaveMainFragment extends Fragment {

    /**
     * Read only when applying, and cleared after a successful apply.
     */
    private EditText edFromDate, edToDate, edReason;
    private ListView listLeaves;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_main, container, false);
        edFromDate = view.findViewById(R.id.edLeaveFrom);
        edToDate = view.findViewById(R.id.edLeaveTo);
        edReason = view.findViewById(R.id.edLeaveReason);
        listLeaves = view.findViewById(R.id.listLeaves);
        view.findViewById(R.id.btnApplyLeave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyLeave();
            }
        });
        loadLeaves();
        return view;
    }

    /**
     * Builds a fresh service on each call instead of holding one in a field.
     */
    private ApiInterface api() {
        return ApiClient.getClient(null, getResources().getString(R.string.base_urll)).create(ApiInterface.class);
    }

    private void loadLeaves() {
        api().getLeaveRequest(RequestParams.forChild(getActivity(), R.string.tag_leave_view)).enqueue(new Callback<LeaveRequestedEntity>() {
            @Override
            public void onResponse(Call<LeaveRequestedEntity> call, Response<LeaveRequestedEntity> response) {
                // A null body gives the oops text; an unsuccessful reply shows getMessage, not an
                // error-message field.
                if (response.body() == null || response.body().getSuccess() != 1) {
                    SKAlertDialog.showAlert(getActivity(), response.body() == null
                            ? getString(R.string.message_oops) : response.body().getMessage(), "OK");
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (LeaveRequestedEntity.Leave leave : response.body().getLeaves()) {
                    // The date range comes first, then three spaces before the reason and before
                    // the status, so from F, to T, reason R and status S give "F - T   R   S".
                    rows.add(leave.getFromDate() + " - " + leave.getToDate() + "   " + leave.getReason() + "   " + leave.getStatus());
                }
                listLeaves.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<LeaveRequestedEntity> call, Throwable t) {
                SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
            }
        });
    }

    private void applyLeave() {
        HashMap<String, Object> map = RequestParams.forChild(getActivity(), R.string.tag_leave_apply);
        // The field texts are sent exactly as typed, with no check made here before sending; an
        // empty field goes as an empty string.
        map.put("from_date", edFromDate.getText().toString());
        map.put("to_date", edToDate.getText().toString());
        map.put("reason", edReason.getText().toString());
        api().getLeaveApply(map).enqueue(new Callback<LeaveApplyEntity>() {
            @Override
            public void onResponse(Call<LeaveApplyEntity> call, Response<LeaveApplyEntity> response) {
                if (response.body() == null) {
                    SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
                    return;
                }
                // Clearing and reloading happen only on success, so a rejected form keeps what the
                // user typed.
                if (response.body().getSuccess() == 1) {
                    edFromDate.setText("");
                    edToDate.setText("");
                    edReason.setText("");
                    loadLeaves();
                }
                // The server's message is shown for both outcomes, after the success handling
                // above.
                SKAlertDialog.showAlert(getActivity(), response.body().getMessage(), "OK");
            }

            @Override
            public void onFailure(Call<LeaveApplyEntity> call, Throwable t) {
                // A transport or parsing failure leaves the form as typed and shows only the
                // generic message.
                SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
            }
        });
    }
}
