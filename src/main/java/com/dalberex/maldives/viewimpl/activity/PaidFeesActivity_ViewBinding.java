/*
 * Assigns the activity's two bound view fields by id on construction and clears them on unbind.
 * Unbind nulls the target, so calling it twice throws IllegalStateException. A missing view or one
 * of the wrong type makes findRequiredViewAsType fail during binding.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

// Generated code from Butter Knife. Do not modify!
public class PaidFeesActivity_ViewBinding<T extends PaidFeesActivity> implements Unbinder {
  protected T target;

  public PaidFeesActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.paidFeesLayout = finder.findRequiredViewAsType(source, R.id.paidFeesLayout, "field 'paidFeesLayout'", RelativeLayout.class);
    target.recyclerPaidFees = finder.findRequiredViewAsType(source, R.id.recyclerPaidFees, "field 'recyclerPaidFees'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paidFeesLayout = null;
    target.recyclerPaidFees = null;

    this.target = null;
  }
}
