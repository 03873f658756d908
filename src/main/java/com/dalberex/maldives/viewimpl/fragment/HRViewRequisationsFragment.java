/*
 * Fetches the signed-in teacher's requisitions once per created view and lists them as one text
 * row each. The single Retrofit call carries the common fields from RequestParams.of with the
 * view-requisition tag. Its callback either raises an alert and stops, or replaces the list's
 * adapter with the built rows. The list field is the only state, and it is set before the call is
 * enqueued, so it is in place by the time the callback runs.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.hrteacher.view.HRViewRequisationEntity;
import com.dalberex.maldives.pojo.hrteacher.view.Requisition;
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
 * The teacher's requisitions from empRequisition.php: item, quantity and status per row.
 */
public class HRViewRequisationsFragment extends Fragment {

    ListView list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_list, container, false);
        list = view.findViewById(R.id.list);
        Resources resources = getResources();
        HashMap<String, Object> map = RequestParams.of(getActivity(), R.string.tag_view_requisition);
        ApiInterface api = ApiClient.getClient(null, resources.getString(R.string.base_urll)).create(ApiInterface.class);
        api.getViewRequisition(map).enqueue(new Callback<HRViewRequisationEntity>() {
            @Override
            public void onResponse(Call<HRViewRequisationEntity> call, Response<HRViewRequisationEntity> response) {
                // A null body (non-2xx or empty reply) falls back to the oops text; a success
                // value other than 1 shows getErrorMsg from the reply.
                if (response.body() == null || response.body().getSuccess() != 1) {
                    SKAlertDialog.showAlert(getActivity(), response.body() == null
                            ? getResources().getString(R.string.message_oops) : response.body().getErrorMsg(), "OK");
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (Requisition requisition : response.body().getRequisitions()) {
                    // Example: item Chalk, quantity 10 and status Pending give "Chalk x 10 -
                    // Pending".
                    rows.add(requisition.getItem() + " x " + requisition.getQuantity() + " - " + requisition.getStatus());
                }
                // Each reply builds a new adapter, so the list shows only this reply's rows.
                list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<HRViewRequisationEntity> call, Throwable t) {
                // No reply exists on a transport or parsing failure, so only the generic message
                // can be shown.
                SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
        return view;
    }
}
