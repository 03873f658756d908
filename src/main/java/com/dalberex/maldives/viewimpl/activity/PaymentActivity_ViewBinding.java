/*
 * Finds each required view in a PaymentActivity and assigns it to the matching field, and connects
 * the proceed button to onClickProceed. unbind undoes this by clearing every field and the
 * button's listener.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the proceed button so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131296316;

  public PaymentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.relativePayment = finder.findRequiredViewAsType(source, R.id.relativePayment, "field 'relativePayment'", RelativeLayout.class);
    View view;
    // A required lookup throws if the layout has no such view, and the message names the field and
    // method that needed it.
    view = finder.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onClickProceed'");
    target.btnProceed = finder.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
    view2131296316 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onClickProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickProceed(clickedView);
      }
    });
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioBML = finder.findRequiredViewAsType(source, R.id.radioBML, "field 'radioBML'", RadioButton.class);
    target.radioMIB = finder.findRequiredViewAsType(source, R.id.radioMIB, "field 'radioMIB'", RadioButton.class);
    target.radioOMF = finder.findRequiredViewAsType(source, R.id.radioOMF, "field 'radioOMF'", RadioButton.class);
    target.totalAmt = finder.findRequiredViewAsType(source, R.id.totalAmt, "field 'totalAmt'", TextView.class);
    target.t_and_C = finder.findRequiredViewAsType(source, R.id.t_and_C, "field 't_and_C'", TextView.class);
    target.payableAmt = finder.findRequiredViewAsType(source, R.id.payableAmt, "field 'payableAmt'", TextView.class);
    target.tvTxnCharges = finder.findRequiredViewAsType(source, R.id.tvTxnCharges, "field 'tvTxnCharges'", TextView.class);
    target.txnCharges = finder.findRequiredViewAsType(source, R.id.txnCharges, "field 'txnCharges'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativePayment = null;
    target.btnProceed = null;
    target.radioGroup = null;
    target.radioBML = null;
    target.radioMIB = null;
    target.radioOMF = null;
    target.totalAmt = null;
    target.t_and_C = null;
    target.payableAmt = null;
    target.tvTxnCharges = null;
    target.txnCharges = null;

    view2131296316.setOnClickListener(null);
    view2131296316 = null;

    this.target = null;
  }
}
