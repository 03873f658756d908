/*
 * Links each view field of a PayFees holder to the view with the matching id in the source, and
 * clears those fields again on unbind. The constructor runs every lookup through
 * findRequiredViewAsType, so a missing id or a view of the wrong type fails when the holder is
 * bound, not when the field is first used. unbind nulls the same fields and then drops the target,
 * so a second unbind throws instead of passing silently.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;
import com.ramotion.foldingcell.FoldingCell;

public class PayFeesAdapter$PayFees_ViewBinding<T extends PayFeesAdapter.PayFees> implements Unbinder {
  protected T target;

  public PayFeesAdapter$PayFees_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.foldingCell = finder.findRequiredViewAsType(source, R.id.foldingCell, "field 'foldingCell'", FoldingCell.class);
    target.tvFeesName = finder.findRequiredViewAsType(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
    target.tvFeesAmount = finder.findRequiredViewAsType(source, R.id.tvFeesAmount, "field 'tvFeesAmount'", TextView.class);
    target.tvPaidFees = finder.findRequiredViewAsType(source, R.id.tvPaidFees, "field 'tvPaidFees'", TextView.class);
    target.tvDueDate = finder.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.tvConcession = finder.findRequiredViewAsType(source, R.id.tvConcession, "field 'tvConcession'", TextView.class);
    target.tvFineAmount = finder.findRequiredViewAsType(source, R.id.tvFineAmount, "field 'tvFineAmount'", TextView.class);
    target.tvNewDueAmount = finder.findRequiredViewAsType(source, R.id.tvNewDueAmount, "field 'tvNewDueAmount'", TextView.class);
    target.tvfName = finder.findRequiredViewAsType(source, R.id.tvfName, "field 'tvfName'", TextView.class);
    target.tvdAmount = finder.findRequiredViewAsType(source, R.id.tvdAmount, "field 'tvdAmount'", TextView.class);
    // The quoted text names the field in any lookup error, so it follows the field name, not the
    // id; here tvdDiscount is bound from tvDiscountAmount and startDate from tvstartdateval.
    target.tvdDiscount = finder.findRequiredViewAsType(source, R.id.tvDiscountAmount, "field 'tvdDiscount'", TextView.class);
    target.startDate = finder.findRequiredViewAsType(source, R.id.tvstartdateval, "field 'startDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.foldingCell = null;
    target.tvFeesName = null;
    target.tvFeesAmount = null;
    target.tvPaidFees = null;
    target.tvDueDate = null;
    target.tvConcession = null;
    target.tvFineAmount = null;
    target.tvNewDueAmount = null;
    target.tvfName = null;
    target.tvdAmount = null;
    target.tvdDiscount = null;
    target.startDate = null;

    // Dropping the target releases the holder and arms the check above for any later call.
    this.target = null;
  }
}
