/*
 * Gatepass screen with two server exchanges: applying through GatepassPresenterImpl and listing
 * past requests through GatepassReqPresenterImpl. The list loads when the view is created and
 * again after every successful application, so a new request appears without leaving the screen.
 * Both presenters report to this fragment, which implements both view interfaces and so shares one
 * progress dialog and one failure path. User details are read from DBHelper for each request. The
 * branch sent comes from RequestParams.branchId(user).
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.User;
import com.dalberex.maldives.pojo.gatepass.ApplyGatepassEntity;
import com.dalberex.maldives.pojo.gatepass.ViewGatepassRequestEntity;
import com.dalberex.maldives.presentorimpl.GatepassPresenterImpl;
import com.dalberex.maldives.presentorimpl.GatepassReqPresenterImpl;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.GatepassReqView;
import com.dalberex.maldives.view.GatepassView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gatepass form (date, out and in time, reason) and the list of the user's gatepass requests with
 * their status. A parent's requests are for the chosen child's branch.
 */
public class GatepassMainFragment extends Fragment implements GatepassView, GatepassReqView {

    private EditText edDate, edOutTime, edInTime, edReason;
    private ListView listGatepass;
    private ProgressDialogFragment progressDialogFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gatepass_main, container, false);
        edDate = view.findViewById(R.id.edGatepassDate);
        edOutTime = view.findViewById(R.id.edOutTime);
        edInTime = view.findViewById(R.id.edInTime);
        edReason = view.findViewById(R.id.edGatepassReason);
        listGatepass = view.findViewById(R.id.listGatepass);
        // One dialog serves both presenters, so overlapping calls show and dismiss the same
        // instance.
        progressDialogFragment = new ProgressDialogFragment();
        // The button only gathers the current field text and sends it; the list is refreshed later
        // in onGatepassSuccess.
        view.findViewById(R.id.btnApplyGatepass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyGatepass();
            }
        });
        // The first load runs after every view is bound, so the list view exists when the result
        // arrives.
        loadRequests();
        return view;
    }

    private void applyGatepass() {
        Resources resources = getResources();
        // User details are fetched fresh for this request from the local DBHelper store.
        User user = new DBHelper(getActivity()).getUserDetails();
        ApplyGatepassEntity entity = new ApplyGatepassEntity();
        entity.setTag(resources.getString(R.string.tag_gatepass_apply));
        entity.setUsername(user.getEmail());
        entity.setGroupname(user.getGroupName());
        // The branch comes from RequestParams.branchId(user), the same call loadRequests uses, so
        // applying and listing use one branch.
        entity.setBranchId(RequestParams.branchId(user));
        entity.setDbname(resources.getString(R.string.db_name));
        entity.setCyear(user.getCyear());
        // Field text is sent as typed, with no format or emptiness check here, so an empty form is
        // still posted.
        entity.setGatepassDate(edDate.getText().toString());
        entity.setOutTime(edOutTime.getText().toString());
        entity.setInTime(edInTime.getText().toString());
        entity.setReason(edReason.getText().toString());
        new GatepassPresenterImpl(this).gatepassCall(entity, resources.getString(R.string.base_urll));
    }

    private void loadRequests() {
        Resources resources = getResources();
        User user = new DBHelper(getActivity()).getUserDetails();
        // Unlike the apply path, this call takes separate arguments rather than an entity, and it
        // also passes the inst_url string.
        new GatepassReqPresenterImpl(this).gatepassReqCall(resources.getString(R.string.tag_gatepass_view),
                user.getEmail(), user.getGroupName(), RequestParams.branchId(user), resources.getString(R.string.db_name),
                resources.getString(R.string.inst_url), user.getCyear(), resources.getString(R.string.base_urll));
    }

    @Override
    public void showProgress() {
        // The second argument is the fragment tag under which the dialog is added.
        progressDialogFragment.show(getFragmentManager(), "Gatepass...");
    }

    @Override
    public void hideProgress() {
        progressDialogFragment.dismiss();
    }

    @Override
    public void onGatepassSuccess(ApplyGatepassEntity model) {
        SKAlertDialog.showAlert(getActivity(), model.getMessage(), "OK");
        // Only the reason is cleared; date and times stay filled for a similar next request.
        edReason.setText("");
        // Reloading here makes the new request show in the list once the server has stored it.
        loadRequests();
    }

    @Override
    public void onGatepassReqSuccess(ViewGatepassRequestEntity model) {
        List<String> rows = new ArrayList<>();
        for (ViewGatepassRequestEntity.Request request : model.getGatepassRequests()) {
            // For example, a request with date D, times 09:00 and 11:00, reason R and status S
            // becomes "D   09:00 - 11:00   R   S".
            rows.add(request.getGatepassDate() + "   " + request.getOutTime() + " - " + request.getInTime() + "   "
                    + request.getReason() + "   " + request.getStatus());
        }
        listGatepass.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onFailedMessage(String message) {
        hideProgress();
        // Either presenter can land here, so one alert path covers both apply and list failures.
        SKAlertDialog.showAlert(getActivity(), message, "OK");
    }

    @Override
    public void onServiceError(String error) {
        // The error string is not shown to the user, only message_oops.
        SKAlertDialog.showAlert(getActivity(), getString(R.string.message_oops), "OK");
    }
}
