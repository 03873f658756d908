/*
 * Teacher requisition form. onCreateView binds the item and quantity fields by hand, and the
 * button sends them through ApiInterface.getRequisition with Retrofit. The request map starts from
 * what RequestParams.of returns for the requisition tag and gains item and quantity. Fields are
 * cleared only when the reply has success equal to 1, and every reply or failure ends in an alert.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.hrteacher.requisition.ResponseRequisation;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.SKAlertDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requisition form of a teacher: an item and its quantity, sent with empRequisition.php. The
 * server's message is shown in a dialog.
 */
public class HRRequisationsFragment extends Fragment {

    /**
     * Package-private and set in onCreateView; submit reads these fields, so they must be bound
     * first.
     */
    EditText edItem;
    EditText edQuantity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_requisition, container, false);
        edItem = view.findViewById(R.id.edItem);
        edQuantity = view.findViewById(R.id.edQuantity);
        // The click calls submit, which reads the fields at tap time, not at binding time.
        view.findViewById(R.id.btnRequisition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return view;
    }

    private void submit() {
        Resources resources = getResources();
        HashMap<String, Object> map = RequestParams.of(getActivity(), R.string.tag_insert_requisition);
        map.put("item", edItem.getText().toString());
        // Quantity is sent as typed text and not parsed, so any input, even an empty one, reaches
        // the server.
        map.put("quantity", edQuantity.getText().toString());
        // A new client and service are built on every submit, with base_urll as the root.
        ApiInterface api = ApiClient.getClient(null, resources.getString(R.string.base_urll)).create(ApiInterface.class);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the fields can be changed directly.
        api.getRequisition(map).enqueue(new Callback<ResponseRequisation>() {
            @Override
            public void onResponse(Call<ResponseRequisation> call, Response<ResponseRequisation> response) {
                // Retrofit gives a null body for a non-2xx reply or an empty one, and only the
                // generic message is shown then.
                if (response.body() == null) {
                    SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    return;
                }
                // Clearing only on success 1 keeps the input for a retry after a server-side
                // refusal.
                if (response.body().getSuccess() == 1) {
                    edItem.setText("");
                    edQuantity.setText("");
                }
                SKAlertDialog.showAlert(getActivity(), response.body().getMessage(), "OK");
            }

            @Override
            public void onFailure(Call<ResponseRequisation> call, Throwable t) {
                // A network or parsing failure shows the generic message; the Throwable is not
                // shown.
                SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
    }
}
