/*
 * Shows a list of due fees in folding cells and lets the user tick which ones to pay; each tick is
 * stored on its DueFee item. onBindViewHolder formats each amount with thousands separators and
 * two-place cents, and computes a new due amount from the due, concession, fine and discount
 * values. It also wires a checkbox whose listener keeps an order within each fee base: a fee can't
 * be checked while an earlier fee of that base is unchecked, nor unchecked while a later one is
 * checked. The constructor stores the caller's list as is, so the caller can read the ticks back
 * through getmDueFeeList.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.payfees.DueFee;
import com.ramotion.foldingcell.FoldingCell;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PayFeesAdapter extends RecyclerView.Adapter<PayFeesAdapter.PayFees> {
    /**
     * Backs both the rows and the ticks; setCheck writes into these same DueFee objects.
     */
    private List<DueFee> mDueFeeList;
    private Activity mContext;
    public PayFeesInteractionListner mInteractionListner;
    /**
     * Short order of the fee last clicked. All rows share this field, and it is set and read
     * within a single click.
     */
    int order;
    public void setPayFeesInteractionListner(PayFeesInteractionListner payFeesInteractionListner) {
        if (payFeesInteractionListner instanceof PayFeesInteractionListner) {
            this.mInteractionListner = payFeesInteractionListner;
        } else {
            throw new RuntimeException(payFeesInteractionListner.toString() + " must implement DealListInteractionListner");
        }
    }
    public interface PayFeesInteractionListner {
        void didSelectItem(DueFee entity, int pos);

    }
    public PayFeesAdapter(List<DueFee> mDueFeeList, Activity mContext) {
        this.mDueFeeList = mDueFeeList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public PayFees onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell, parent, false);
        return new PayFees(view);
    }

    /**
     * tvFeesAmount, tvDueDate, tvNewDueAmount and tvdAmount are left empty when their source value
     * is null, so a recycled holder shows nothing of its earlier fee there.
     */
    @Override
    public void onBindViewHolder(@NonNull final PayFees holder, @SuppressLint("RecyclerView") final int position) {
        // The "#,###" format below prints whole numbers only, which is why each amount's cents are
        // added by hand.
        DueFee entity = mDueFeeList.get(position);
        //Add ( , ) each 3 digit
        DecimalFormat format = new DecimalFormat("#,###");

        //Fees Name
        holder.tvFeesName.setText(entity.getFeesName());

        //Fees Amount
        if (entity.getAmount() != null) {
            String feesAmount = entity.getAmount();
            // A value with a dot is split there: the whole part gets separators and a nonzero
            // fraction is kept as written. For example, "12500.5" shows "12,500.5" and "12500.00"
            // shows "12,500.00".
            if (feesAmount.contains(".")) {
                String[] feesSplit = feesAmount.split("\\.");
                if (feesSplit.length > 0) {
                    String beforeDecimal = feesSplit[0];
                    String afterDecimal = feesSplit[1];
                    // The fraction is parsed only to test whether it is zero. Integer.valueOf
                    // limits the whole part to the int range; a larger value throws
                    // NumberFormatException.
                    double checkDecimalVal = Double.valueOf(afterDecimal);
                    if (checkDecimalVal > 0) {
                        holder.tvFeesAmount.setText(format.format(Integer.valueOf(beforeDecimal)) + "." + afterDecimal);
                    } else {
                        holder.tvFeesAmount.setText(format.format(Integer.valueOf(beforeDecimal)) + ".00");
                    }
                }
            } else {
                // With no dot the whole value gets separators and ".00" is added, so "3000" shows
                // "3,000.00".
                double feesAmountWithComma = Double.parseDouble(entity.getAmount());
                holder.tvFeesAmount.setText(format.format(feesAmountWithComma) + ".00");
            }
        } else {
            holder.tvFeesAmount.setText("");
        }

        //Paid Fees
        if (entity.getPaidAmount() == null) {
            // A missing paid amount shows as zero. A present one follows the same split scheme as
            // the fee amount, with an "MVR " prefix.
            holder.tvPaidFees.setText("MVR 0.00");
        } else {
            String paidFees = entity.getPaidAmount();
            if (paidFees.contains(".")) {
                String[] paidFeesSplit = paidFees.split("\\.");
                if (paidFeesSplit.length > 0) {
                    String beforeDecimal = paidFeesSplit[0];
                    String afterDecimal = paidFeesSplit[1];
                    double checkDecimalVal = Double.valueOf(afterDecimal);
                    if (checkDecimalVal > 0) {
                        holder.tvPaidFees.setText("MVR " + format.format(Integer.valueOf(beforeDecimal)) + "." + afterDecimal);
                    } else {
                        holder.tvPaidFees.setText("MVR " + format.format(Integer.valueOf(beforeDecimal)) + ".00");
                    }
                }
            } else {
                double paidFeesWithComma = Double.valueOf(entity.getPaidAmount());
                holder.tvPaidFees.setText("MVR " + format.format(paidFeesWithComma) + ".00");
            }
        }

        //Due Date
        if (entity.getDueDate() != null) {
            String feesDate = entity.getDueDate();
            String feesWithoutTime;
            String[] monthSplit = feesDate.split("-");
            if (monthSplit.length > 0) {
                // A first part longer than two characters is taken to be a year, so the date is
                // read as yyyy-MM-dd and shown as dd-MM-yyyy. Any other date, or one that fails to
                // parse, is shown as given.
                if (monthSplit[0].length() > 2) {
                    SimpleDateFormat formatFees = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // parse reads only the leading date, so any time after it is dropped.
                        Date dateDueFees = formatFees.parse(feesDate);
                        feesWithoutTime = new SimpleDateFormat("dd-MM-yyyy").format(dateDueFees);
                        holder.tvDueDate.setText(feesWithoutTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        holder.tvDueDate.setText(feesDate);
                    }
                } else {
                    holder.tvDueDate.setText(feesDate);
                }
            }
        } else {
            holder.tvDueDate.setText("");
        }

        //Start Date
        String startDate = entity.getStartDate();
        holder.startDate.setText(startDate);

        //TOtal Concession Amount
        double concessionAmount = 0.0;
        // These start at zero so that any missing part drops out of the new due sum below.
        double fineAmount = 0;
        double discount = 0;
        double newDueFees = 0;
        if (entity.getTotalConcessionAmount() == null) {
            holder.tvConcession.setText("MVR 0.00");
        } else {
            // The concession is a number, so its String.valueOf form is split. For a double,
            // 1500 gives "1500.0", which takes the ".00" branch and shows "MVR 1,500.00".
            String feesConcession = String.valueOf(entity.getTotalConcessionAmount());
            if (feesConcession.contains(".")) {
                String[] feesConcessionSplit = feesConcession.split("\\.");
                if (feesConcessionSplit.length > 0) {
                    String beforeDecimal = feesConcessionSplit[0];
                    String afterDecimal = feesConcessionSplit[1];
                    double checkDecimalVal = Double.valueOf(afterDecimal);
                    if (checkDecimalVal > 0) {
                        // concessionAmount is set in each branch where a concession exists, for
                        // use in the new due sum.
                        concessionAmount = Double.valueOf(entity.getTotalConcessionAmount());
                        holder.tvConcession.setText("MVR " + format.format(Integer.valueOf(beforeDecimal)) + "." + afterDecimal);
                    } else {
                        concessionAmount = Double.valueOf(entity.getTotalConcessionAmount());
                        holder.tvConcession.setText("MVR " + format.format(Integer.valueOf(beforeDecimal)) + ".00");
                    }
                }
            } else {
                double totalConcessionWithComma = Double.valueOf(entity.getTotalConcessionAmount());
                concessionAmount = Double.valueOf(entity.getTotalConcessionAmount());
                holder.tvConcession.setText("MVR " + format.format(totalConcessionWithComma) + ".00");
            }
        }

        //Fine Amount
        if (entity.getHeadFineAmount() == null) {
            holder.tvFineAmount.setText("MVR 0.00");
        } else {
            // The fine follows the same String.valueOf and split scheme as the concession.
            String feesFine = String.valueOf(entity.getHeadFineAmount());
            if (feesFine.contains(".")) {
                String[] feesFineSplit = feesFine.split("\\.");
                if (feesFineSplit.length > 0) {
                    String beforeDecimal = feesFineSplit[0];
                    String afterDecimal = feesFineSplit[1];
                    double checkDecimalVal = Double.valueOf(afterDecimal);
                    if (checkDecimalVal > 0) {
                        holder.tvFineAmount.setText("MVR " + format.format(Integer.valueOf(beforeDecimal)) + "." + afterDecimal);
                    } else {
                        holder.tvFineAmount.setText("MVR " + format.format(Integer.valueOf(beforeDecimal)) + ".00");
                    }
                }
            } else {
                double fineWithComma = Double.valueOf(entity.getHeadFineAmount());
                holder.tvFineAmount.setText("MVR " + format.format(fineWithComma) + ".00");
            }
        }

        //New Due Amount
        double dueAmount = 0;
        // A missing due amount counts as zero here. The fine and discount are parsed again as
        // numbers for the sum.
        if (entity.getDueAmount() != null) {
            dueAmount = Double.valueOf(entity.getDueAmount());
        }
        if (entity.getHeadFineAmount() != null) {
            fineAmount = Double.valueOf(entity.getHeadFineAmount());
        }
        if (entity.getTotalDiscountAmount() != null) {
            discount = Double.valueOf(entity.getTotalDiscountAmount());
        }
        // For example, due 5000, concession 500, fine 100 and discount 200 give 5000 − 500 + 100 −
        // 200 = 4400. The paid amount takes no part.
        newDueFees = dueAmount - concessionAmount + fineAmount - discount;
        if (entity.getDueAmount() != null) {
            String newDueFeesText = String.valueOf(newDueFees);
            // Passing through BigDecimal with scale 2 always yields two decimals: 4400.0 becomes
            // "4400.00" and shows "4,400.00", and 1234.5 becomes "1234.50" and shows "1,234.50".
            String finalValue = new BigDecimal(newDueFeesText).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString();
            if (finalValue.contains(".")) {
                String[] finalValueSplit = finalValue.split("\\.");
                if (finalValueSplit.length > 0) {
                    String beforeDecimal = finalValueSplit[0];
                    String afterDecimal = finalValueSplit[1];
                    double checkDecimalVal = Double.valueOf(afterDecimal);
                    if (checkDecimalVal > 0) {
                        holder.tvNewDueAmount.setText(format.format(Integer.valueOf(beforeDecimal)) + "." + afterDecimal);
                    } else {
                        holder.tvNewDueAmount.setText(format.format(Integer.valueOf(beforeDecimal)) + ".00");
                    }
                }
            } else {
                holder.tvNewDueAmount.setText(format.format(newDueFees) + ".00");
            }
        } else {
            holder.tvNewDueAmount.setText("");
        }

        //For setting the due amount on the text view
        if (entity.getDueAmount() != null) {
            // tvdAmount gets the same new due text as tvNewDueAmount, built the same way.
            String newDueFeesText = String.valueOf(newDueFees);
            String finalValue = new BigDecimal(newDueFeesText).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString();
            if (finalValue.contains(".")) {
                String[] finalValueSplit = finalValue.split("\\.");
                if (finalValueSplit.length > 0) {
                    String beforeDecimal = finalValueSplit[0];
                    String afterDecimal = finalValueSplit[1];
                    double checkDecimalVal = Double.valueOf(afterDecimal);
                    if (checkDecimalVal > 0) {
                        holder.tvdAmount.setText(format.format(Integer.valueOf(beforeDecimal)) + "." + afterDecimal);
                    } else {
                        holder.tvdAmount.setText(format.format(Integer.valueOf(beforeDecimal)) + ".00");
                    }
                }
            } else {
                holder.tvdAmount.setText(format.format(newDueFees) + ".00");
            }
        } else {
            holder.tvdAmount.setText("");
        }

        //Discount Amount
        if (entity.getTotalDiscountAmount() == null) {
            // Unlike the other amounts, the discount has no "MVR " prefix, and a missing discount
            // shows "0.00".
            holder.tvdDiscount.setText("0.00");
        } else {
            String feesDiscount = String.valueOf(entity.getTotalDiscountAmount());
            if (feesDiscount.contains(".")) {
                String[] feesDiscountSplit = feesDiscount.split("\\.");
                if (feesDiscountSplit.length > 0) {
                    String beforeDecimal = feesDiscountSplit[0];
                    String afterDecimal = feesDiscountSplit[1];
                    double checkDecimalVal = Double.valueOf(afterDecimal);
                    if (checkDecimalVal > 0) {
                        holder.tvdDiscount.setText(format.format(Integer.valueOf(beforeDecimal)) + "." + afterDecimal);
                    } else {
                        holder.tvdDiscount.setText(format.format(Integer.valueOf(beforeDecimal)) + ".00");
                    }
                }
            } else {
                // This reuses the discount already parsed for the new due sum.
                holder.tvdDiscount.setText(format.format(discount) + ".00");
            }
        }
        holder.tvfName.setText(entity.getFeesName());

        // A tap anywhere on the row folds or unfolds the cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.foldingCell.toggle(false);
            }
        });
        // The tag carries the bound position, which the click handler reads back to store the
        // tick. setChecked unboxes getCheck, so each fee needs a non-null check flag when it is
        // bound.
        holder.mCheckbox.setTag(position);
        holder.mCheckbox.setChecked(mDueFeeList.get(position).getCheck());


        holder.mCheckbox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // By the time this runs the box already shows its toggled state, so isChecked is
                // what the user asked for.
                CheckBox cb = (CheckBox) v;
                DueFee entity = mDueFeeList.get(position);
                String shortOrder = entity.getFeesShortOrder();
                boolean flag = false;
                // A fee with no short order is forced on and cannot be unchecked; no earlier fee
                // holds it back.
                if (shortOrder != null) {

                    order = Integer.valueOf(entity.getFeesShortOrder());
                } else {
                    order = Integer.MIN_VALUE;
                    cb.setChecked(true);
                }
                String mFeesBaseId = entity.getFeesBaseId();
                long feesId = Long.valueOf(entity.getFeesId());
                // A check is refused while another fee of the same base, matched ignoring case,
                // has a lower short order and is still unchecked. For example, with orders 1, 2
                // and 3 none ticked, ticking 2 is undone and a toast is shown; ticking 1 is kept.
                if (cb.isChecked()) {

                    for (DueFee mDueFee : mDueFeeList) {

                        if (mDueFee.getFeesBaseId() != null && mDueFee.getFeesBaseId().equalsIgnoreCase(mFeesBaseId) && Long.valueOf(mDueFee.getFeesId()) != feesId && Integer.valueOf(mDueFee.getFeesShortOrder()) < order && (mDueFee.getCheck() == null || !mDueFee.getCheck())) {
                            cb.setChecked(false);
                            Toast.makeText(mContext, "Please select previous fees first.", Toast.LENGTH_SHORT).show();
                            flag = true;
                            break;
                        }

                    }
                } else {
                    // An uncheck is refused while a fee of the same base with a higher short order
                    // is still checked. For example, with 1 and 2 both ticked, unticking 1 puts
                    // its tick back.
                    for (DueFee mDueFee : mDueFeeList) {

                        if (mDueFee.getFeesBaseId() != null && mDueFee.getFeesBaseId().equalsIgnoreCase(mFeesBaseId) && Long.valueOf(mDueFee.getFeesId()) != feesId && Integer.valueOf(mDueFee.getFeesShortOrder()) > order && mDueFee.getCheck() != null && mDueFee.getCheck()) {
                            cb.setChecked(true);
                            Toast.makeText(mContext, "Please uncheck previous fees first.", Toast.LENGTH_SHORT).show();
                            flag = true;
                            break;
                        }

                    }
                }
                // On a refusal the box has already been reset, and the stored flag stays as it
                // was.
                if (flag) {
                    return;
                }
                int getPosition = (Integer) cb.getTag();
                // The tick is stored on the DueFee only here, and later binds and getmDueFeeList
                // read it from there.
                mDueFeeList.get(getPosition).setCheck(cb.isChecked());

            }
        });
    }
    /**
     * Holds one cell's views. ButterKnife fills the annotated fields through PayFees_ViewBinding,
     * and the checkbox is looked up by hand afterwards.
     */
    public class PayFees extends RecyclerView.ViewHolder {

        @BindView(R.id.foldingCell)
        FoldingCell foldingCell;

        @BindView(R.id.tvFeesName)
        TextView tvFeesName;

        @BindView(R.id.tvFeesAmount)
        TextView tvFeesAmount;

        @BindView(R.id.tvPaidFees)
        TextView tvPaidFees;

        @BindView(R.id.tvDueDate)
        TextView tvDueDate;

        @BindView(R.id.tvConcession)
        TextView tvConcession;

        @BindView(R.id.tvFineAmount)
        TextView tvFineAmount;

        @BindView(R.id.tvNewDueAmount)
        TextView tvNewDueAmount;

        @BindView(R.id.tvfName)
        TextView tvfName;

        @BindView(R.id.tvdAmount)
        TextView tvdAmount;

        @BindView(R.id.tvDiscountAmount)
        TextView tvdDiscount;

        @BindView(R.id.tvstartdateval)
        TextView startDate;

        CheckBox mCheckbox;

        public PayFees(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCheckbox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }
    @Override
    public int getItemCount() {
        return mDueFeeList.size();
    }
    public List<DueFee> getmDueFeeList() {
        return this.mDueFeeList;
    }
    /**
     * Swaps the backing list without notifying the RecyclerView, so rows redraw only after the
     * caller calls a notify method. Click listeners read this field at click time, so they index
     * the new list.
     */
    public void setmDueFeeList(List<DueFee> list) {
        this.mDueFeeList = list;
    }
}
