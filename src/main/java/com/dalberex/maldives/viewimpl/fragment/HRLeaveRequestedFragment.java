/*
 * Teacher leave form. ButterKnife binds the fields and two click methods, and labels are set from
 * the Resources for Constant.language. The calendar icons fill the date fields, and Apply posts
 * the form with Retrofit. The request map starts from RequestParams.of for the leave tag, gains
 * reason, from_date and to_date, and is sent through ApiInterface.getHRRequestLeave. Only a reply
 * with success equal to 1 clears the form, and every outcome ends in an alert.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.hrteacher.requisition.HRRequestLeaveEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.SKAlertDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Leave request form of a teacher: reason, from and to dates picked on a calendar, sent with
 * teacher_leave.php. The server's message is shown in a dialog.
 */
public class HRLeaveRequestedFragment extends Fragment {
    @BindView(R.id.edReason)
    EditText edReason;
    @BindView(R.id.ed_from_date)
    EditText edFromDate;
    @BindView(R.id.ed_To_Date)
    EditText edToDate;
    @BindView(R.id.img_from_date)
    ImageView mImgFromDate;
    @BindView(R.id.img_to_date)
    ImageView mImgToDate;
    @BindView(R.id.btn_apply_leave)
    Button btnApplyLeave;
    @BindView(R.id.txtLeave)
    TextView txtLeave;
    @BindView(R.id.txtReason)
    TextView txtReason;
    @BindView(R.id.txtFromDate)
    TextView txtFromDate;
    @BindView(R.id.txtToDate)
    TextView txtToDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_leave_request, container, false);
        // Binding must happen before the labels below are set, since those fields are null until
        // then. It also wires the two @OnClick methods.
        ButterKnife.bind(this, view);
        // Labels use the Resources that Constant.updateViews returns for Constant.language rather
        // than getResources, so they follow the in-app language choice.
        Resources resources = Constant.updateViews(getActivity(), Constant.language);
        txtLeave.setText(resources.getString(R.string.leave_request));
        txtReason.setText(resources.getString(R.string.hr_reason));
        txtFromDate.setText(resources.getString(R.string.hr_from_date));
        txtToDate.setText(resources.getString(R.string.hr_to_date));
        btnApplyLeave.setText(resources.getString(R.string.hr_apply));
        return view;
    }

    /**
     * One handler serves both icons; the clicked view's id picks the field to fill.
     */
    @OnClick({R.id.img_from_date, R.id.img_to_date})
    void onImgCalenderClickedd(ImageView imageView) {
        // Any id other than img_from_date falls to the to-date field.
        final EditText field = imageView.getId() == R.id.img_from_date ? edFromDate : edToDate;
        // The picker opens on today's year, month and day.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence month + 1. For example, year 2024, month 2
                // and day 5 give "2024-03-05". Locale.US keeps ASCII digits whatever the device
                // locale is.
                field.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.btn_apply_leave)
    void onApplyClick(View view) {
        // This is the default Resources, used only for the base URL; the labels came from the
        // language-specific one.
        Resources resources = getResources();
        // The three form values are added to whatever map RequestParams.of returns for the teacher
        // leave tag. The dates go as typed or picked, without a check that they are filled in or
        // ordered.
        HashMap<String, Object> map = RequestParams.of(getActivity(), R.string.tag_teacher_leave);
        map.put("reason", edReason.getText().toString());
        map.put("from_date", edFromDate.getText().toString());
        map.put("to_date", edToDate.getText().toString());
        ApiInterface api = ApiClient.getClient(null, resources.getString(R.string.base_urll)).create(ApiInterface.class);
        // enqueue runs the call in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so the fields can be changed directly.
        api.getHRRequestLeave(map).enqueue(new Callback<HRRequestLeaveEntity>() {
            @Override
            public void onResponse(Call<HRRequestLeaveEntity> call, Response<HRRequestLeaveEntity> response) {
                // Retrofit gives a null body for a non-2xx reply or an empty one, and only the
                // generic message is shown then.
                if (response.body() == null) {
                    SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    return;
                }
                // Only success equal to 1 clears the form; any other value keeps the input so the
                // user can correct it.
                if (response.body().getSuccess() == 1) {
                    edReason.setText("");
                    edFromDate.setText("");
                    edToDate.setText("");
                }
                // The server's message is shown whether or not the request succeeded.
                SKAlertDialog.showAlert(getActivity(), response.body().getMessage(), "OK");
            }

            @Override
            public void onFailure(Call<HRRequestLeaveEntity> call, Throwable t) {
                // A network or parsing failure lands here with the generic message; the Throwable
                // is not shown.
                SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
    }
}
