/*
 * Shows a fee amount passed in with the launching intent. Tapping subscribe posts a payment
 * request to the subscription service, carrying the stored user's branch, database name and email.
 * When the response's success flag is 1, it builds a payment page URL from the returned student
 * and transaction ids and opens it in WebViewActivity, and a failure shows a toast. The tracking
 * details read in onCreate are shared with performPayment.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.transport.SubscriptionEntity;
import com.dalberex.maldives.pojo.transport.TrackingDetails;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscribeActivity extends AppCompatActivity {

    @BindView(R.id.btnSubscribe)
    Button btnSubscribe;
    @BindView(R.id.subscAmt)
    TextView subscAmt;

    private DBHelper db;
    /**
     * Parcelable read from the "detail" extra, whose fee is both shown on screen and sent as the
     * payment amount.
     */
    private TrackingDetails trackingDetails;
    private ProgressDialogFragment progressDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        db = new DBHelper(this);
        progressDialogFragment = new ProgressDialogFragment();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            trackingDetails = bundle.getParcelable("detail");
            subscAmt.setText(trackingDetails.getEtrackiFees());
        }

        btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performPayment();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void performPayment() {

        // The dialog stays up until onResponse or onFailure dismisses it.
        progressDialogFragment.show(getFragmentManager(), "Please wait...");
        final String subscribeUrl = getResources().getString(R.string.subscription_url);
        // Retrofit is built on the subscription URL rather than the app's base URL, and the same
        // URL prefixes the payment page below.
        ApiInterface apiInterface = ApiClient.connectRetrofit(subscribeUrl).create(ApiInterface.class);
        String emailId = db.getUserDetails().getEmail();
        // "etracki_pay" goes first, followed by the branch id, database name, email and the fee
        // from the intent.
        Call<SubscriptionEntity> subscribtionCall = apiInterface.etrackiPay("etracki_pay",
                db.getUserDetails().getBranchId(), db.getUserDetails().getDbName(),
                emailId, trackingDetails.getEtrackiFees());
        subscribtionCall.enqueue(new Callback<SubscriptionEntity>() {
            @Override
            public void onResponse(Call<SubscriptionEntity> call, Response<SubscriptionEntity> response) {
                progressDialogFragment.dismiss();
                // A null body only dismisses the dialog, with no toast and no navigation.
                if (response.body() != null){
                    SubscriptionEntity subscriptionEntity = response.body();
                    if (subscriptionEntity.getSuccess() == 1){
                        com.dalberex.maldives.pojo.transport.Response response1 = subscriptionEntity.getResponse();
                        // Example: with subscription URL U, student 12, txn T9, fee 500 and branch
                        // 3, the page is U +
                        // "esh/index.php?plugin=payment&action=tracki_index&student_id=12&txnid=T9&amount=500&branch_id=3".
                        // Values are appended as they are, without URL encoding.
                        String trackitUrl = subscribeUrl+"esh/index.php?plugin=payment&action=tracki_index&"+"student_id="+
                                response1.getStudentId()+"&"+"txnid="+response1.getTxnid()+"&"+"amount="+
                                trackingDetails.getEtrackiFees()+"&branch_id="+db.getUserDetails().getBranchId();
                        Intent intent = new Intent(SubscribeActivity.this, WebViewActivity.class);
                        intent.putExtra("url", trackitUrl);
                        startActivity(intent);
                        // finish removes this screen, so Back from the payment page skips it.
                        finish();
                    } else {
                        Toast.makeText(SubscribeActivity.this, "Unable to subscribe.", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<SubscriptionEntity> call, Throwable t) {
                progressDialogFragment.dismiss();
                t.printStackTrace();
                Toast.makeText(SubscribeActivity.this, "Unable to subscribe.", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
