/*
 * Loads the signed-in teacher's salary structure as soon as the view is built and shows it as
 * plain text rows. onCreateView inflates the list layout, builds the common request fields with
 * the salary-structure tag and enqueues one Retrofit call. Its callback either shows an alert or
 * sets a fresh ArrayAdapter on the list. Nothing is cached, so each new view makes a new request.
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
import com.dalberex.maldives.pojo.hrteacher.HRSryStrctureTeacherEntity;
import com.dalberex.maldives.pojo.hrteacher.SalaryHead;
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
 * The teacher's salary structure from teacherSalaryStructure.php: one row per head with its amount.
 */
public class HRSalryStructureFragment extends Fragment {

    ListView list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_list, container, false);
        list = view.findViewById(R.id.list);
        Resources resources = getResources();
        // RequestParams.of sends the user's own branch, not a parent's chosen child's.
        HashMap<String, Object> map = RequestParams.of(getActivity(), R.string.tag_salary_structure);
        ApiInterface api = ApiClient.getClient(null, resources.getString(R.string.base_urll)).create(ApiInterface.class);
        api.getHrSalryStructure(map).enqueue(new Callback<HRSryStrctureTeacherEntity>() {
            @Override
            public void onResponse(Call<HRSryStrctureTeacherEntity> call, Response<HRSryStrctureTeacherEntity> response) {
                // Retrofit gives a null body for a non-2xx reply, and that case gets the generic
                // oops text; a parsed reply whose success isn't 1 shows the server's own error
                // message instead.
                if (response.body() == null || response.body().getSuccess() != 1) {
                    SKAlertDialog.showAlert(getActivity(), response.body() == null
                            ? getResources().getString(R.string.message_oops) : response.body().getErrorMsg(), "OK");
                    return;
                }
                List<String> rows = new ArrayList<>();
                // One row per head in server order; a head named Basic with amount 5000 becomes
                // "Basic: 5000".
                for (SalaryHead head : response.body().getSalaryStructure()) {
                    rows.add(head.getHeadName() + ": " + head.getAmount());
                }
                list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<HRSryStrctureTeacherEntity> call, Throwable t) {
                // Reached on a network or parsing failure, where there is no reply to read a
                // message from.
                SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
        return view;
    }
}
