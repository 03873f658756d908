/*
 * Shows a list of paid fees in a RecyclerView, one foldable row per PaidFee. onCreateViewHolder
 * inflates content_paid_fees, and PaidFeesHolder binds that layout's views through ButterKnife.
 * onBindViewHolder writes the bill number, fee name, MVR amounts, status and payment date into
 * those views. Tapping a row folds or unfolds its FoldingCell, and tapping the invoice area passes
 * that row's PaidFee to the OnInvoiceClickListener given at construction.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.paidfees.PaidFee;
import com.ramotion.foldingcell.FoldingCell;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaidFeesAdapter extends RecyclerView.Adapter<PaidFeesAdapter.PaidFeesHolder> {

    /**
     * Kept by reference, not copied: it is read by position in onBindViewHolder and sized in
     * getItemCount.
     */
    private List<PaidFee> mPaidFeesList;
    /**
     * Used only to reach the application resources for the paid amount label.
     */
    private Activity mActivity;
    private OnInvoiceClickListener clickListener;

    public PaidFeesAdapter(List<PaidFee> mPaidFeesList, Activity mActivity, OnInvoiceClickListener clickListener) {
        this.mPaidFeesList = mPaidFeesList;
        this.mActivity = mActivity;
        this.clickListener= clickListener;
    }

    @NonNull
    @Override
    public PaidFeesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_paid_fees, parent, false);
        return new PaidFeesAdapter.PaidFeesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaidFeesHolder holder, int position) {
        // Declared final so that the invoice click listener below can capture this row's fee.
        final PaidFee paidFee = mPaidFeesList.get(position);

        holder.txtBillNumber.setText(paidFee.getBillNumber());
        holder.txtFeesName.setText(paidFee.getFeesName());
        holder.textView19.setText(mActivity.getApplication().getResources().getString(R.string.paid_amount));

        // Formats only the integer part, with thousands grouping in the default locale, so 12345
        // gives "12,345". The fraction digits are appended as text afterwards.
        DecimalFormat decim = new DecimalFormat("#,###");

        // A missing fee amount shows zero in both views that display the fee amount.
        if(paidFee.getFeesAmount() == null){
            holder.txtFeesAmount.setText("MVR 0.00");
            holder.tvdAmount.setText("MVR 0.00");
        }else {
            String feesAm = paidFee.getFeesAmount();
            // Rounded to two decimals with HALF_EVEN, so "1500.125" becomes "1500.12" and "1500"
            // becomes "1500.00". The resulting plain string therefore contains a dot.
            BigDecimal feesAmt = new BigDecimal(feesAm);
            feesAmt=feesAmt.setScale(2, RoundingMode.HALF_EVEN);
            feesAm = feesAmt.toString();
            if (feesAm.contains(".")) {
                String arr[] = feesAm.split("\\.");
                if (arr.length > 0) {
                    String part1 = arr[0];
                    String part2 = arr[1];
                    // Splitting "1234.50" gives part1 "1234" and part2 "50", which shows as "MVR
                    // 1,234.50". A fraction of "00" takes the else branch and shows ".00". An
                    // integer part beyond the int range makes Integer.valueOf throw.
                    if (Double.valueOf(part2) > 0) {
                        holder.txtFeesAmount.setText("MVR " + (decim.format(Integer.valueOf(part1))) + "." + part2);
                        holder.tvdAmount.setText("MVR " + (decim.format(Integer.valueOf(part1))) + "." + part2);
                    } else {
                        holder.txtFeesAmount.setText("MVR " + (decim.format(Integer.valueOf(part1))) + ".00");
                        holder.tvdAmount.setText("MVR " + (decim.format(Integer.valueOf(part1))) + ".00");
                    }
                }
            } else {
                double val = Double.valueOf(paidFee.getFeesAmount());
                holder.txtFeesAmount.setText("MVR " + decim.format(val) + ".00");
                holder.tvdAmount.setText("MVR " + decim.format(val) + ".00");
            }
        }
        if(paidFee.getFineAmount() == null){
            holder.txtFineAmount.setText("MVR 0.00");
        }else {
            // The fine is not rounded first, so its fraction digits appear exactly as received:
            // "250.5" shows "MVR 250.5", and "250" takes the no-dot branch and shows "MVR 250.00".
            String fineAmt = paidFee.getFineAmount();
            if (fineAmt.contains(".")) {
                String arr[] = fineAmt.split("\\.");
                if (arr.length > 0) {
                    String part1 = arr[0];
                    String part2 = arr[1];
                    if (Double.valueOf(part2) > 0) {
                        holder.txtFineAmount.setText("MVR " + (decim.format(Integer.valueOf(part1))) + "." + part2);
                    } else {
                        holder.txtFineAmount.setText("MVR " + (decim.format(Integer.valueOf(part1))) + ".00");
                    }
                }
            } else {
                double val = Double.valueOf(paidFee.getFineAmount());
                holder.txtFineAmount.setText("MVR " + decim.format(val) + ".00");
            }
        }

        if(paidFee.getTotalPaidAmount() == null){
            holder.txtPaidAmount.setText("MVR 0.00");
        }else {
            String paidAm = paidFee.getTotalPaidAmount();
            BigDecimal paidAmt = new BigDecimal(paidAm);
            // Rounds away from zero, unlike the fee's HALF_EVEN rounding: "99.991" becomes
            // "100.00" and shows "MVR 100.00".
            paidAmt=paidAmt.setScale(2, RoundingMode.UP);
            paidAm=paidAmt.toString();
            if (paidAm.contains(".")) {
                String arr[] = paidAm.split("\\.");
                if (arr.length > 0) {
                    String part1 = arr[0];
                    String part2 = arr[1];
                    if (Double.valueOf(part2) > 0) {
                        holder.txtPaidAmount.setText("MVR " + (decim.format(Integer.valueOf(part1))) + "." + part2);
                    } else {
                        holder.txtPaidAmount.setText("MVR " + (decim.format(Integer.valueOf(part1))) + ".00");
                    }
                }
            } else {
                double val = Double.valueOf(paidFee.getTotalPaidAmount());
                holder.txtPaidAmount.setText("MVR " + decim.format(val) + ".00");
            }
        }


        // The listener is set again on every bind, so a recycled row always toggles the cell of
        // the holder currently bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.foldingCell.toggle(false);
            }
        });

        holder.txtPaymentStatus.setText(paidFee.getPayStatus());
        String createdDt = paidFee.getCreatedDate();

        // A value in yyyy-MM-dd HH:mm:ss form is shown as dd-MM-yyyy. If parsing fails, the raw
        // string is shown unchanged, and a null date is passed to setText as null.
        if(createdDt != null) {
            Date date = null;
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdDt);
                createdDt = new SimpleDateFormat("dd-MM-yyyy").format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        holder.txtPaymentDate.setText(createdDt);

        // Replaced on each bind with the fee for this position, so a recycled row never reports
        // the fee it showed earlier.
        holder.downloadInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onInvoiceClick(paidFee);
            }
        });

        // Repeats the fee name, paired with tvdAmount, which got the fee amount above.
        holder.tvfName.setText(paidFee.getFeesName());
    }


    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because it is sized here without a
        // check.
        return mPaidFeesList.size();
    }

    public class PaidFeesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foldingCell)
        FoldingCell foldingCell;
        @BindView(R.id.txtBillNumber)
        TextView txtBillNumber;
        @BindView(R.id.txtFeesName)
        TextView txtFeesName;
        @BindView(R.id.txtFeesAmount)
        TextView txtFeesAmount;
        @BindView(R.id.txtFineAmount)
        TextView txtFineAmount;
        @BindView(R.id.txtPaidAmount)
        TextView txtPaidAmount;
        @BindView(R.id.txtPaymentDate)
        TextView txtPaymentDate;
        @BindView(R.id.txtPaymentStatus)
        TextView txtPaymentStatus;
        @BindView(R.id.downloadInvoice)
        LinearLayout downloadInvoice;
        @BindView(R.id.tvfName)
        TextView tvfName;
        @BindView(R.id.tvdAmount)
        TextView tvdAmount;
        @BindView(R.id.textView19)
        TextView textView19;
        CheckBox mCheckbox;
        private int forPaidfees;

        public PaidFeesHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; the returned Unbinder is not kept, so the
            // bindings stay for the holder's lifetime.
            ButterKnife.bind(this, itemView);
            // The layout is expected to contain R.id.checkbox, because the result is used below
            // without a null check.
            mCheckbox = (CheckBox) itemView.findViewById(R.id.checkbox);
            if (forPaidfees == 0) {
                mCheckbox.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Implemented by the adapter's creator to act when the invoice area of a row is tapped.
     */
    public interface OnInvoiceClickListener {
        void onInvoiceClick(PaidFee paidFee);
    }
}
