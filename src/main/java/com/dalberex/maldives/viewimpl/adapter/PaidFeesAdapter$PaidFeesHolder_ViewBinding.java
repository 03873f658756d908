/*
 * Fills the twelve annotated view fields of a PaidFeesHolder and later clears them. The
 * constructor looks up each view by its resource id in the source and casts it to the field's
 * type. unbind nulls those same fields and drops the held target, so each binding can be cleared
 * only once.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;
import com.ramotion.foldingcell.FoldingCell;

public class PaidFeesAdapter$PaidFeesHolder_ViewBinding<T extends PaidFeesAdapter.PaidFeesHolder> implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  protected T target;

  public PaidFeesAdapter$PaidFeesHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not of the given class, and the quoted text names the field in that message.
    target.foldingCell = finder.findRequiredViewAsType(source, R.id.foldingCell, "field 'foldingCell'", FoldingCell.class);
    target.txtBillNumber = finder.findRequiredViewAsType(source, R.id.txtBillNumber, "field 'txtBillNumber'", TextView.class);
    target.txtFeesName = finder.findRequiredViewAsType(source, R.id.txtFeesName, "field 'txtFeesName'", TextView.class);
    target.txtFeesAmount = finder.findRequiredViewAsType(source, R.id.txtFeesAmount, "field 'txtFeesAmount'", TextView.class);
    target.txtFineAmount = finder.findRequiredViewAsType(source, R.id.txtFineAmount, "field 'txtFineAmount'", TextView.class);
    target.txtPaidAmount = finder.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", TextView.class);
    target.txtPaymentDate = finder.findRequiredViewAsType(source, R.id.txtPaymentDate, "field 'txtPaymentDate'", TextView.class);
    target.txtPaymentStatus = finder.findRequiredViewAsType(source, R.id.txtPaymentStatus, "field 'txtPaymentStatus'", TextView.class);
    target.downloadInvoice = finder.findRequiredViewAsType(source, R.id.downloadInvoice, "field 'downloadInvoice'", LinearLayout.class);
    target.tvfName = finder.findRequiredViewAsType(source, R.id.tvfName, "field 'tvfName'", TextView.class);
    target.tvdAmount = finder.findRequiredViewAsType(source, R.id.tvdAmount, "field 'tvdAmount'", TextView.class);
    target.textView19 = finder.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.foldingCell = null;
    target.txtBillNumber = null;
    target.txtFeesName = null;
    target.txtFeesAmount = null;
    target.txtFineAmount = null;
    target.txtPaidAmount = null;
    target.txtPaymentDate = null;
    target.txtPaymentStatus = null;
    target.downloadInvoice = null;
    target.tvfName = null;
    target.tvdAmount = null;
    target.textView19 = null;

    // Dropping the reference lets the holder be collected independently of this binding object.
    this.target = null;
  }
}
