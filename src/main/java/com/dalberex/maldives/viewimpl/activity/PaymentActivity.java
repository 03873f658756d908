/*
 * Shows a fee total and payer details for a payment, lets the user pick one of three payment
 * options, and hands the choice back to the launching screen. onCreate reads SharedPreferences,
 * string resources and the local user record, then computes and formats the total from Intent
 * extras. The radio group listener moves a checkmark drawable and sets payMode. The proceed button
 * re-reads the checked id and returns payMode and pgCommAmt as the activity result. As a
 * PaymentView it also takes presenter callbacks: onPgParamsSuccess chains the excess-amount
 * request, and onSavePgDataSuccess builds a redirect URL and opens WebViewActivity.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.ChildUser;
import com.dalberex.maldives.pojo.payfees.DueFee;
import com.dalberex.maldives.pojo.payfees.ExcessAmountEntity;
import com.dalberex.maldives.pojo.payfees.PgDataEntity;
import com.dalberex.maldives.pojo.payfees.PgParamsEntity;
import com.dalberex.maldives.pojo.payfees.SavePgDataEntity;
import com.dalberex.maldives.presentorimpl.PaymentPresenterImpl;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.PaymentView;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PaymentActivity extends AppCompatActivity implements PaymentView {
    /**
     * firstname and lastname are read twice in onCreate, and the child name keys win.
     */
    String firstname, lastname,insturl,baseUrl;
    private DBHelper dbHelper;
    @BindView(R.id.relativePayment)
    RelativeLayout relativePayment;
    @BindView(R.id.btnProceed)
    Button btnProceed;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioBML)
    RadioButton radioBML;
    @BindView(R.id.radioMIB)
    RadioButton radioMIB;
    @BindView(R.id.radioOMF)
    RadioButton radioOMF;
    @BindView(R.id.totalAmt)
    TextView totalAmt;
    @BindView(R.id.t_and_C)
    TextView t_and_C;
    @BindView(R.id.payableAmt)
    TextView payableAmt;

    ImageView check1;
    @BindView(R.id.tvTxnCharges)
    TextView tvTxnCharges;

    @BindView(R.id.txnCharges)
    TextView txnCharges;

    SharedPreferences preference;
    String admission_no, BranchId, dbName;
    /**
     * Read from the isRedirectMode boolean resource in onCreate.
     */
    private boolean  isRedirectCheckMode;
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Fee minus concession plus fine minus discount, built from the launching Intent's extras.
     */
    private Double totalAmount;
    DueFee dueFee;

    /**
     * Appended as the last underscore field of udf1 in savePgData for gateways other than
     * MALDIVEPG.
     */
    private Integer excessAmount = 0;
    /**
     * Sent back as the "charges" extra by proceedPayment; starts at 0.0.
     */
    private Double pgCommAmt = 0.0;

    /**
     * payMode holds "BML", "MIB" or "Ooredoo", matching the checked radio button.
     */
    private String payMode, pay_method;
    String tagFess, tagSavePGData, tagExcessAmount;
    String urlSavePGData, urlSURLPgdata;

    private PgParamsEntity pgParams;
    /**
     * The three resource strings give the fixed text that goes before each value in the redirect
     * URL built by onSavePgDataSuccess.
     */
    String pgUrl = "", pgBranchID, pgAmount;
    ChildUser childUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Groups thousands with commas and drops decimals, so 12345 prints as "12,345"; the
        // decimals are appended by hand below.
        DecimalFormat myFormatter = new DecimalFormat("#,###");

        ButterKnife.bind(this);
        Resources resources = getResources();
        preference = getSharedPreferences("MyPref", MODE_PRIVATE);
        firstname = preference.getString("first_name", "");
        lastname = preference.getString("last_name", "");
        admission_no = preference.getString("admission_no", "");
        // Replaces the value read from first_name, so the child's name is the one shown for
        // parents.
        firstname = preference.getString("child_firstName","");
        lastname = preference.getString("child_lastName", "");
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
        t_and_C=findViewById(R.id.t_and_C);
        t_and_C.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_VIEW opens the terms page in whatever app handles web URLs.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = "https://www.school-portal.example/online-payment-terms-and-conditions";
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        isRedirectCheckMode = resources.getBoolean(R.bool.isRedirectMode);
        progressDialogFragment = new ProgressDialogFragment();
        pgParams = new PgParamsEntity();
        dbHelper = new DBHelper(this);
        // A Parent uses the branch id in Common.BID; every other group uses the branch stored on
        // the user record.
        if (dbHelper.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            BranchId = Common.BID;
        } else {
            BranchId = dbHelper.getUserDetails().getBranchId();
        }

        dbHelper = new DBHelper(this);
        // The pgData parcelable is what allows the screen to be set up; without it the else branch
        // at the end runs.
        pgParams = getIntent().getParcelableExtra("pgData");
        if (pgParams != null) {
            Double totalFee = getIntent().getDoubleExtra("totalFee", 0.0);
            Double totalFine = getIntent().getDoubleExtra("totalFine", 0.0);
            Double totalConcession = getIntent().getDoubleExtra("totalConcession", 0.0);
            Double totalDiscountAmount = getIntent().getDoubleExtra("totalDiscountAmount", 0.0);
            // Missing extras default to 0.0. For example, fee 1000, concession 100, fine 50 and
            // discount 0 give 950.0.
            totalAmount = totalFee - totalConcession + totalFine - totalDiscountAmount;
            if (totalAmount != null) {
                String finalVal = String.valueOf(totalAmount);
                BigDecimal bigVal = new BigDecimal(finalVal);
                // The double goes through its String form into a BigDecimal with two decimals,
                // rounding half to even. So 12.345 becomes "12.34", and 950.0 becomes "950.00".
                bigVal = bigVal.setScale(2, RoundingMode.HALF_EVEN);
                String amount = bigVal.toString();
                if (amount.contains(".")) {
                    // split takes a regex, so the point is escaped; the whole part gets comma
                    // grouping and the two decimal digits are reattached.
                    String[] parts = amount.split("\\.");
                    if (parts.length > 0) {
                        String beforeDecimal = parts[0];
                        String afterDecimal = parts[1];
                        // For "00" this adds ".00"; otherwise the digits are kept, so 1234.5 shows
                        // as "1,234.50".
                        if (Double.valueOf(afterDecimal) > 0) {
                            totalAmt.setText(myFormatter.format(Integer.valueOf(beforeDecimal)) + "." + afterDecimal);
                        } else {
                            totalAmt.setText(myFormatter.format(Integer.valueOf(beforeDecimal)) + "." + "00");
                        }
                    }
                } else {
                    totalAmt.setText(myFormatter.format("MVR" + totalAmount + "." + "00"));
                }

            }
            // The txnCharges view shows the payer's name: the child's name from preferences for a
            // Parent, or else the stored user's first and last name.
            if (dbHelper.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
                txnCharges.setText(firstname+" "+ lastname);
            } else {
                String name = dbHelper.getUserDetails().getFirstName();
                String lastname = dbHelper.getUserDetails().getLastName();
                txnCharges.setText(name + " " + lastname);

            }
            // The payableAmt view shows the admission number from preferences.
            payableAmt.setText(admission_no);
            // Each case clears the checkmark from the other two buttons and puts it on the right
            // side of the chosen one. Each button keeps its logo on the left.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radioBML:
                            payMode = "BML";
                            radioOMF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.omf, 0, 0, 0);
                            radioMIB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mib, 0, 0, 0);
                            radioBML.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bom, 0, R.drawable.checkmark, 0);

                            break;
                        case R.id.radioMIB:
                            radioOMF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.omf, 0, 0, 0);
                            radioBML.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bom, 0, 0, 0);
                            radioMIB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mib, 0, R.drawable.checkmark, 0);
                            payMode = "MIB";
                            break;
                        case R.id.radioOMF:
                            radioMIB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mib, 0, 0, 0);
                            radioBML.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bom, 0, 0, 0);
                            radioOMF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.omf, 0, R.drawable.checkmark, 0);
                            payMode = "Ooredoo";
                            break;
                    }
                }
            });

        } else {
            // Taken when no pgData extra was passed.
            finishActivity(0);
        }
    }

    /**
     * Asks the presenter for gateway parameters for this user's email, branch, database,
     * institution URL and current year; the reply arrives in onPgParamsSuccess.
     */
    private void getPgParams() {

        new PaymentPresenterImpl(PaymentActivity.this).pgParamsCall(tagFess, dbHelper.getUserDetails().getEmail(), "Student", BranchId, dbName, insturl,dbHelper.getUserDetails().getCyear(),baseUrl);
    }


    /**
     * ButterKnife wires this through a debouncing click listener in PaymentActivity_ViewBinding.
     */
    @OnClick({R.id.btnProceed})

    public void onClickProceed(View view) {
        switch (view.getId()) {
            case R.id.btnProceed:
                proceedPayment();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the button checked now, not the last listener call, to set payMode.
     * getCheckedRadioButtonId returns -1 when nothing is checked, which leads to the toast.
     */
    private void proceedPayment() {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        if (selectedId >= 0) {
            switch (selectedId) {
                case R.id.radioBML:
                    payMode = "BML";
                    break;
                case R.id.radioMIB:
                    payMode = "MIB";
                    break;
                case R.id.radioOMF:
                    payMode = "Ooredoo";
                    break;
                default:
                    break;
            }
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedPaymentMode", payMode);
            returnIntent.putExtra("charges", pgCommAmt);
            // The result code is 1, not RESULT_OK (-1), so the caller has to test for 1 to read
            // selectedPaymentMode and charges.
            setResult(1, returnIntent);
            finish();
        } else {
            Toast.makeText(PaymentActivity.this, "Please select payment type.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * pgParams and dueFee must be non-null before this runs. For MALDIVEPG, udf1 is
     * "feesId_studentId" and the NB commission is added to the total. Other gateways get a longer
     * underscore-joined record that ends with the email and excessAmount.
     */
    private void savePgData() {
        SavePgDataEntity savePgDataEntity = new SavePgDataEntity();
        Double finalAmount = 0.0;


        if (pgParams.getPgName().equalsIgnoreCase("MALDIVEPG")) {
            finalAmount = totalAmount + Double.valueOf(pgParams.getPgNBComission()) ;
            Log.d("FINAL AMOUNT", String.valueOf(finalAmount + (Double.valueOf(dueFee.getHeadFineAmount() - Double.valueOf(dueFee.getTotalDiscountAmount())))));
        } else {
            finalAmount = totalAmount;
        }
        savePgDataEntity.setTag(tagSavePGData);
        if (pgParams.getPgName().equalsIgnoreCase("MALDIVEPG")) {
            savePgDataEntity.setUdf1(dueFee.getFeesId() + "_" + dueFee.getStudentId());
        } else {
            savePgDataEntity.setUdf1(dueFee.getFeesId() + "_" + dueFee.getStudentId() + "_" + dueFee.getCourseId() + "_" + dueFee.getBatchId() + "_" + dueFee.getAmount() + "_" + dueFee.getHeadFineAmount() + "_" + dueFee.getDepartmentId() + "_" + dueFee.getSessionId() + "_" + dbHelper.getUserDetails().getEmail() + "_" + excessAmount);
        }
        savePgDataEntity.setPay_method(pay_method);
        savePgDataEntity.setBranchId(BranchId);
        // The presenter posts the entity, and success comes back through onSavePgDataSuccess.
        new PaymentPresenterImpl(PaymentActivity.this).savePgDataCall(savePgDataEntity, baseUrl);

    }

    @Override
    public void onPgParamsSuccess(PgParamsEntity pgParamsEntity) {
        // Replaces the params taken from the Intent, then asks for the excess amount as the next
        // request.
        pgParams = pgParamsEntity;
        getExcessAmount();
    }

    private void getExcessAmount() {
        new PaymentPresenterImpl(PaymentActivity.this).excessAmountCall(tagExcessAmount, dbHelper.getUserDetails().getEmail(), "Student", BranchId, dbName, insturl,dbHelper.getUserDetails().getCyear(),baseUrl);
    }

    @Override
    public void onFailedMessage(String message) {
        Toast.makeText(PaymentActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServiceError(String Message) {
        // The server message is not shown; a generic oops string is shown instead.
        SKAlertDialog.showAlert(PaymentActivity.this, getApplication().getResources().getString(R.string.message_oops), "OK");
    }

    @Override
    public void onSavePgDataSuccess(PgDataEntity pgDataEntity) {
        Toast.makeText(PaymentActivity.this, "Pg Data Saved Successfully.", Toast.LENGTH_SHORT).show();
        // The URL is the concatenation pgUrl, transaction id, pgBranchID, BranchId, pgAmount,
        // total paid.
        String redirectUrl = pgUrl + pgDataEntity.getTxnid() + pgBranchID + BranchId + pgAmount + pgDataEntity.getTotal_paid_amount();
        Intent intent = new Intent(PaymentActivity.this, WebViewActivity.class);
        intent.putExtra("url", redirectUrl);
        startActivity(intent);
        // Finishing here means going back from the web view skips this screen.
        finish();
    }

    @Override
    public void onExcessAmountSuccess(ExcessAmountEntity excessAmountEntity) {
        Toast.makeText(PaymentActivity.this, "Excess amt success",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        if (progressDialogFragment != null) {
            // Uses the framework fragment manager, with "Loading..." as the fragment tag.
            progressDialogFragment.show(getFragmentManager(), "Loading...");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }

    }

}
