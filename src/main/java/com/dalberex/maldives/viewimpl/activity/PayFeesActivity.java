/*
 * Lets a signed-in user pick due fees and pay them through a payment gateway. On create, the due
 * fees for the user's branch are fetched through PayFeesPresenterImpl. onPayFeesSuccess flattens
 * them, and checkIfAlreadyApplied then asks the server for transfer certificate status, which may
 * trim the list before it fills the RecyclerView. Pressing Pay Now totals the checked fees into
 * shared fields and fetches gateway parameters. It then either saves the transaction at once or
 * first lets PaymentActivity pick a mode and charges. Once the gateway data is saved, a
 * WebViewActivity opens on the built gateway URL and this screen finishes.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.Multifees.Multifees;
import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.payfees.DueFee;
import com.dalberex.maldives.pojo.payfees.DueList;
import com.dalberex.maldives.pojo.payfees.ExcessAmountEntity;
import com.dalberex.maldives.pojo.payfees.PayFeesEntity;
import com.dalberex.maldives.pojo.payfees.PgDataEntity;
import com.dalberex.maldives.pojo.payfees.PgParamsEntity;
import com.dalberex.maldives.pojo.payfees.SavePgDataEntity;
import com.dalberex.maldives.pojo.transfercertificate.TransferCertiStatusResponse;
import com.dalberex.maldives.presentorimpl.PayFeesPresenterImpl;
import com.dalberex.maldives.presentorimpl.PaymentPresenterImpl;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.PayFeesView;
import com.dalberex.maldives.view.PaymentView;
import com.dalberex.maldives.viewimpl.adapter.PayFeesAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayFeesActivity extends AppCompatActivity implements PayFeesView, PayFeesAdapter.PayFeesInteractionListner, PaymentView {

    /**
     * Null until checkIfAlreadyApplied or filterList builds it; payfees reads the checkbox states
     * from its list.
     */
    private PayFeesAdapter payFeesAdapter;
    private DBHelper dbHelper;
    private ProgressDialogFragment progressDialogFragment;
    @BindView(R.id.recyclerPayFees)
    RecyclerView recyclerPayFees;

    private String studentId;
    private TextView payableAmt;
    private TextView totalAmt;
    private String payMode;
    /**
     * Read only when building udf1 in savePgData; nothing in this class changes it from 0.
     */
    private Integer excessAmount = 0;
    /**
     * Set in getPayFeesDetails and sent with every later request, so that call must run first.
     */
    private String BranchId;
    /**
     * Gateway charge added on top of totalFee in the payment URL: zero for the intermediate
     * gateway, otherwise the "charges" extra returned by PaymentActivity.
     */
    private Double pgCommAmt = 0.0;
    private PgParamsEntity pgParams;
    String insturl, baseUrl, dbName;

    String tagFess;
    String tagSavePGData, tagExcessAmount;
    String finAmount;
    String urlSavePGData, urlSURLPgdata;
    String selectedPaymentMode = "";
    Button mButtonPayNow;

    DBHelper db;
    String pgUrl, pgBranchID, pgAmount;

    /**
     * Last row reported through didSelectItem; savePgData works on this single fee.
     */
    private DueFee dueFee;
    Double totalAmount;
    Boolean check;
    /**
     * These selections and totals are rebuilt on each Pay Now press by payfees, then read by
     * onPgParamsSuccess and saveTransaction while the payment flow runs.
     */
    List<DueFee> selectedFees;
    /**
     * Net total of the checked fees: amount plus fine, minus concession and discount.
     */
    double totalFee;
    double totalFine;
    double totalDiscountAmount;
    double totalConcession;

    /**
     * Sum of the bare amounts of the checked fees, before fine, concession and discount are
     * applied.
     */
    double totalGrossFee;
    List<Long> selectedFeesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fees);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.pay_fees);

        dbHelper = new DBHelper(this);
        db = new DBHelper(this);
        Resources resources = this.getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        insturl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagFess = String.format(resources.getString(R.string.tag_fees));
        tagSavePGData = String.format(resources.getString(R.string.tag_save_pgdata));
        urlSavePGData = String.format(resources.getString(R.string.url_save_pgdata));
        urlSURLPgdata = String.format(resources.getString(R.string.url_surl_pgdata));
        tagExcessAmount = String.format(resources.getString(R.string.tag_excess_amount));
        pgUrl = String.format(resources.getString(R.string.pg_url));
        pgBranchID = String.format(resources.getString(R.string.pg_branchid));
        pgAmount = String.format(resources.getString(R.string.pg_amount));
        mButtonPayNow = (Button) findViewById(R.id.btnPayNow);
        mButtonPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeated taps cannot start several payment requests. It is
                // enabled again in onResume, when nothing is selected and when a request fails.
                mButtonPayNow.setEnabled(false);
                payfees();

            }
        });
        // Binds recyclerPayFees; this has to happen before the due fees arrive, since the
        // callbacks set the adapter on that view.
        ButterKnife.bind(this);
        progressDialogFragment = new ProgressDialogFragment();
        // Starts the asynchronous due fee load; results come back through onPayFeesSuccess or the
        // failure callbacks.
        getPayFeesDetails();
        updateViews();
    }

    private void updateViews() {
        // Re-reads the title from the resources for Constant.language, replacing the title set in
        // onCreate.
        Resources resources = Constant.updateViews(PayFeesActivity.this, Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.pay_fees));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables Pay Now whenever the screen comes back, for example after returning from
        // PaymentActivity.
        mButtonPayNow.setEnabled(true);
    }

    private void getPayFeesDetails() {
        Resources resources = this.getResources();
        String dbName = String.format(resources.getString(R.string.db_name));
        String insturl = String.format(resources.getString(R.string.inst_url));
        String tag = String.format(resources.getString(R.string.tag_due));
        DBHelper dbHelper = new DBHelper(this);
        // Parent accounts take the branch from Common.BID; every other group uses the branch
        // stored with the user.
        if (dbHelper.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            BranchId = (Common.BID);
        } else {
            BranchId = dbHelper.getUserDetails().getBranchId();
        }
        PayFeesPresenterImpl payFeesPresenter = new PayFeesPresenterImpl(this);
        payFeesPresenter.payFeesCall(tag, dbHelper.getUserDetails().getEmail(), dbHelper.getUserDetails().getGroupName(), BranchId, dbName, insturl, dbHelper.getUserDetails().getCyear(), baseUrl);
    }

    @Override
    public void showProgress() {
        if (progressDialogFragment != null) {
            progressDialogFragment.show(getFragmentManager(), "Getting Profile...");
        }

    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }

    }

    @Override
    public void onPayFeesSuccess(PayFeesEntity payFeesEntity) {
        // Each DueList is iterated as a collection of DueFee, and all fees are flattened into one
        // list. studentId ends up holding the id of the last fee seen.
        if (payFeesEntity != null) {
            List<DueList> dueFees = payFeesEntity.getDueFees();
            List<DueFee> fullList = new ArrayList<>();
            if (dueFees.size() > 0) {
                for (int i = 0; i < dueFees.size(); i++) {
                    for (DueFee dueFee : dueFees.get(i)) {
                        studentId = dueFee.getStudentId();
                        fullList.add(dueFee);
                    }
                }
            }
            checkIfAlreadyApplied(fullList);

        }
    }

    @Override
    public void onFailedMessage(String message) {
        String toShow = message;
        // A null or blank message falls back to a fixed text.
        if (toShow == null || toShow.trim().equalsIgnoreCase("")) {
            toShow = "Something went wrong, please try again later";
        }
        SKAlertDialog.showAlert(this, toShow, "OK");
        hideProgress();
        mButtonPayNow.setEnabled(true);
    }

    @Override
    public void onServiceError(String error) {
        // Shows a generic message whatever the error text, then frees the button for another try.
        SKAlertDialog.showAlert(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
        mButtonPayNow.setEnabled(true);
    }

    /**
     * Sums every checked fee into the shared totals and then asks for gateway parameters; with
     * nothing checked it alerts and re-enables the button. Example: amount "1000", fine 50,
     * concession 100 and discount 20 give a netFee of 930, so totalFee grows by 930 and
     * totalGrossFee by 1000.
     */
    public void payfees() {

        totalGrossFee = 0;
        selectedFees = new ArrayList<>();
        totalFee = 0;
        totalFine = 0;
        totalConcession = 0;
        totalDiscountAmount = 0;
        selectedFeesId = new ArrayList<>();

        // Until the due fees have arrived there is no adapter, and so nothing to pay.
        List<DueFee> mDueFeeList = payFeesAdapter == null ? new ArrayList<DueFee>() : payFeesAdapter.getmDueFeeList();

        selectedFeesId = new ArrayList<>();
        selectedFees = new ArrayList<>();

        for (DueFee dueFee : mDueFeeList) {
            // A null check flag counts as unchecked.
            if (dueFee.getCheck() != null && dueFee.getCheck() == true) {

                check = dueFee.getCheck();
                selectedFees.add(dueFee);
                selectedFeesId.add(Long.valueOf(dueFee.getFeesId()));
                totalFine += Double.parseDouble(String.valueOf(dueFee.getHeadFineAmount()));
                totalConcession += Double.parseDouble(String.valueOf(dueFee.getTotalConcessionAmount()));
                // A null discount counts as zero; the two branches differ only in that.
                if (dueFee.getTotalDiscountAmount() != null) {
                    totalDiscountAmount += Double.parseDouble(String.valueOf(dueFee.getTotalDiscountAmount()));
                    Double netFee = Double.parseDouble(dueFee.getAmount()) + Double.parseDouble(String.valueOf(dueFee.getHeadFineAmount())) - Double.parseDouble(String.valueOf(dueFee.getTotalConcessionAmount())) - Double.parseDouble(String.valueOf(dueFee.getTotalDiscountAmount()));
                    totalFee += netFee;
                } else {
                    totalDiscountAmount += Double.parseDouble(String.valueOf(0.0));
                    Double netFee = Double.parseDouble(dueFee.getAmount()) + Double.parseDouble(String.valueOf(dueFee.getHeadFineAmount())) - Double.parseDouble(String.valueOf(dueFee.getTotalConcessionAmount())) - Double.parseDouble(String.valueOf(0.0));
                    totalFee += netFee;
                }
                totalGrossFee += Double.parseDouble(dueFee.getAmount());
            }


        }
        if (selectedFees != null && selectedFees.size()>0) {
            getPgParams();
        } else {
            SKAlertDialog.showAlert(PayFeesActivity.this, "Please select atleast one fees", "OK");
            mButtonPayNow.setEnabled(true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the PaymentActivity launch in onPgParamsSuccess. Both mode fields take
        // the chosen mode, and the charges extra defaults to 0.0.
        if (requestCode == 1) {
            if (data != null) {
                payMode = data.getStringExtra("selectedPaymentMode");
                selectedPaymentMode = data.getStringExtra("selectedPaymentMode");
                pgCommAmt = data.getDoubleExtra("charges", 0.0);
                saveTransaction();
            }
        }
    }

    /**
     * Sends the net totalFee, without the gateway charge, together with the checked fee ids,
     * branch, student and payment mode; the reply comes to onSavePgDataSuccess.
     */
    private void saveTransaction() {
        Multifees multifees = new Multifees();
        multifees.setAmount(String.valueOf(totalFee));
        multifees.setFees_id(selectedFeesId);
        multifees.setBranch_id(BranchId);
        multifees.setStudent_id(studentId);
        multifees.setPay_method(selectedPaymentMode);
        multifees.setPayMode(payMode);
        multifees.setTag("savePGData");
        PaymentPresenterImpl paymentPresenter = new PaymentPresenterImpl(this);
        paymentPresenter.savePgDataCall(multifees, baseUrl);
    }

    @Override
    public void onExcessAmountSuccess(ExcessAmountEntity excessTransactionEntity) {
    }

    @Override
    public void onSavePgDataSuccess(PgDataEntity payable) {
        Toast.makeText(PayFeesActivity.this, "Pg Data Saved Successfully.", Toast.LENGTH_SHORT).show();
        // The charge is added only here, in the amount put into the URL. For example, totalFee 930
        // and pgCommAmt 15 give "945.0", appended after the pgAmount resource string.
        Double temp = totalFee + pgCommAmt;
        String urlSurlPgData = pgUrl + payable.getTxnid() + pgBranchID + BranchId + pgAmount + String.valueOf(temp);
        Intent intent = new Intent(PayFeesActivity.this, WebViewActivity.class);
        intent.putExtra("url", urlSurlPgData);
        startActivity(intent);
        // Finishing removes this screen, so going back from the web view does not return here.
        finish();


    }



    /**
     * The up arrow in the action bar behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void didSelectItem(DueFee dueFee, int position) {
        this.dueFee = dueFee;
    }

    /**
     * Sends the fixed group name "Student", whereas the due fee request sends the user's own
     * group.
     */
    private void getPgParams() {
        PaymentPresenterImpl paymentPresenter = new PaymentPresenterImpl(this);
        paymentPresenter.pgParamsCall(tagFess, dbHelper.getUserDetails().getEmail(), "Student", BranchId, dbName, insturl, dbHelper.getUserDetails().getCyear(), baseUrl);
    }

    /**
     * An "intermediate" gateway skips PaymentActivity and saves at once with no charge. Any other
     * gateway opens PaymentActivity with the gross total and with fine, concession and discount
     * passed separately, expecting a result for request code 1.
     */
    @Override
    public void onPgParamsSuccess(PgParamsEntity pgParams) {
        this.pgParams = pgParams;
        if (this.pgParams.getPgName().equalsIgnoreCase("intermediate")) {
            pgCommAmt = 0.0;
            selectedPaymentMode = "intermediate";
            saveTransaction();
        } else {
            Intent intent = new Intent(PayFeesActivity.this, PaymentActivity.class);
            intent.putExtra("pgData", this.pgParams);
            intent.putExtra("totalFee", totalGrossFee);
            intent.putExtra("totalFine", totalFine);
            intent.putExtra("totalConcession", totalConcession);
            intent.putExtra("totalDiscountAmount", totalDiscountAmount);
            startActivityForResult(intent, 1);
        }

    }

    private void getExcessAmount() {
        PaymentPresenterImpl paymentPresenter = new PaymentPresenterImpl(this);
        paymentPresenter.excessAmountCall(tagExcessAmount, dbHelper.getUserDetails().getEmail(), dbHelper.getUserDetails().getGroupName(), BranchId, dbName, insturl, dbHelper.getUserDetails().getCyear(), baseUrl);

    }

    /**
     * Builds a save request for the single fee stored by didSelectItem. For "MALDIVEPG" the final
     * amount is amount minus concession plus commission plus fine minus discount, with a blank
     * discount counting as 0: 1000, 100, 15, 50 and 20 give 945. udf1 joins values with
     * underscores: only fee and student ids for that gateway, otherwise also course, batch,
     * amounts, department, session, email and excessAmount.
     */
    private void savePgData() {
        SavePgDataEntity payable = new SavePgDataEntity();
        Double totFess = 0.00;
        Double payAmount = 0.00;
        Double pComm = 0.00;
        Double netAmount = Double.valueOf(dueFee.getAmount()) - Double.valueOf(dueFee.getTotalConcessionAmount());
        if (pgParams.getPgName().equalsIgnoreCase("MALDIVEPG")) {
            pComm = Double.valueOf(pgParams.getPgNBComission());
            String discount = dueFee.getTotalDiscountAmount();
            if (discount == null || discount.trim().equals("")) {
                discount = "0";
            }
            Double finalAmount = netAmount + pComm + (Double.valueOf(dueFee.getHeadFineAmount()) - Double.valueOf(discount));
            Log.d("FINAL AMOUNT", String.valueOf(finalAmount));
            finAmount = String.valueOf(finalAmount);
        }
        payable.setTag(tagSavePGData);
        if (pgParams.getPgName().equalsIgnoreCase("MALDIVEPG")) {
            payable.setUdf1(dueFee.getFeesId() + "_" + dueFee.getStudentId());
        } else {
            payable.setUdf1(dueFee.getFeesId() + "_" + dueFee.getStudentId() + "_" + dueFee.getCourseId() + "_" + dueFee.getBatchId() + "_" + dueFee.getAmount() + "_"
                    + dueFee.getHeadFineAmount() + "_" + dueFee.getDepartmentId() + "_"
                    + dueFee.getSessionId() + "_" + dbHelper.getUserDetails().getEmail() + "_" + excessAmount);

        }

        payable.setPay_method(payMode);

        payable.setBranchId(BranchId);
        PaymentPresenterImpl paymentPresenter = new PaymentPresenterImpl(this);
        paymentPresenter.savePgDataCall(payable, baseUrl);
    }

    /**
     * Fetches the user's transfer certificate list and decides which fees to show from its last
     * entry. When that entry succeeded with a flag of 3 or more, filterList trims the fees by
     * certificate date; otherwise the full list is shown. A null body or an empty list leaves no
     * adapter set.
     */
    public void checkIfAlreadyApplied(List<DueFee> fullList) {

        progressDialogFragment.show(getFragmentManager(), "Loading...");
        ApiInterface retrofitApi = ApiClient.getClient(null, baseUrl).create(ApiInterface.class);
        String email = db.getUserDetails().getEmail();
        String dbName = String.format(getResources().getString(R.string.db_name));
        HashMap<String, Object> params = new HashMap<>();
        params.put("tag", "TransferCertificateList");
        params.put("dbname", dbName);
        params.put("userName", email);
        Call<ArrayList<TransferCertiStatusResponse>> call = retrofitApi.getTransferCertiStatus(params);
        call.enqueue(new Callback<ArrayList<TransferCertiStatusResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<TransferCertiStatusResponse>> call, Response<ArrayList<TransferCertiStatusResponse>> response) {
                progressDialogFragment.dismiss();
                if (response.body() != null) {
                    ArrayList<TransferCertiStatusResponse> list = response.body();
                    if (!list.isEmpty()) {
                        TransferCertiStatusResponse lastItem = null;
                        // Only the last element is used, so the loop just keeps overwriting
                        // lastItem.
                        for (TransferCertiStatusResponse item : list) {
                            lastItem = item;
                        }
                        if (lastItem.getSuccess().equalsIgnoreCase("1")) {
                            int flag = Integer.parseInt(lastItem.getFlagbit());
                            if (flag >= 3) {
                                filterList(fullList, lastItem.getTcDate());
                            } else {
                                payFeesAdapter = new PayFeesAdapter(fullList, PayFeesActivity.this);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                                recyclerPayFees.setLayoutManager(linearLayoutManager);
                                payFeesAdapter.setPayFeesInteractionListner(PayFeesActivity.this);
                                recyclerPayFees.setAdapter(payFeesAdapter);
                            }
                        } else {
                            payFeesAdapter = new PayFeesAdapter(fullList, PayFeesActivity.this);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerPayFees.setLayoutManager(linearLayoutManager);
                            payFeesAdapter.setPayFeesInteractionListner(PayFeesActivity.this);
                            recyclerPayFees.setAdapter(payFeesAdapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<TransferCertiStatusResponse>> call, Throwable t) {
                // On failure the spinner closes and a toast is shown, but no adapter is set.
                progressDialogFragment.dismiss();
                Log.d("errorchval", t.getMessage() + "  " + t.getStackTrace());
                Toast.makeText(PayFeesActivity.this, "Oops! Some problem seems to have happened. Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Keeps only the fees whose start month is not after the transfer certificate month.
    public void filterList(List<DueFee> fullList, String tcDate) {
        List<DueFee> plist = new ArrayList<>();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy");
            Date tcDay = format.parse(tcDate);
            // Date.getYear counts from 1900 for both dates, so the comparison stays consistent.
            // Only month and year matter: a fee starting in the certificate month is kept, and one
            // starting the month after is dropped.
            int month1 = tcDay.getMonth() + 1;
            int year1 = tcDay.getYear();
            YearMonth moy1 = null;
            YearMonth moy2;

            // YearMonth needs Android O; on older versions no fee is added, so the list shown is
            // empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                moy1 = YearMonth.of(year1, month1);
            }
            for (DueFee due : fullList) {
                // A fee whose start date fails to parse is skipped on its own, while an unparsable
                // tcDate skips them all, leaving an empty list.
                try {
                    Date startDay = format2.parse(due.getStartDate());
                    int month2 = startDay.getMonth() + 1;
                    int year2 = startDay.getYear();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        moy2 = YearMonth.of(year2, month2);
                        if (moy2.compareTo(moy1) <= 0) {
                            plist.add(due);
                        }
                    }

                } catch (Exception e) {
                }
            }

        } catch (Exception e) {
        }

        // The adapter is built even when plist is empty.
        payFeesAdapter = new PayFeesAdapter(plist, PayFeesActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerPayFees.setLayoutManager(linearLayoutManager);
        payFeesAdapter.setPayFeesInteractionListner(PayFeesActivity.this);
        recyclerPayFees.setAdapter(payFeesAdapter);

    }
}
