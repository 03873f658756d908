package com.dalberex.maldives.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

// Generated code from Butter Knife. Do not modify!
public class PayFeesActivity_ViewBinding<T extends PayFeesActivity> implements Unbinder {
  /**
   * The activity this binder fills; unbind sets it to null, and a later unbind then throws
   * IllegalStateException.
   */
  protected T target;

  public PayFeesActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if no RecyclerView with id recyclerPayFees exists under source.
    target.recyclerPayFees = finder.findRequiredViewAsType(source, R.id.recyclerPayFees, "field 'recyclerPayFees'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releasing the field lets the view be collected after the activity is done with it.
    target.recyclerPayFees = null;

    this.target = null;
  }
}
