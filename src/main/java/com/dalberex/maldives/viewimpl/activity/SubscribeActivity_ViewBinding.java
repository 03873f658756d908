/*
 * Looks up the subscribe button and the amount text in the source and assigns them to the
 * activity. unbind clears both fields and throws on any call after the first.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class SubscribeActivity_ViewBinding<T extends SubscribeActivity> implements Unbinder {
  protected T target;

  public SubscribeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnSubscribe = finder.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
    target.subscAmt = finder.findRequiredViewAsType(source, R.id.subscAmt, "field 'subscAmt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSubscribe = null;
    target.subscAmt = null;

    this.target = null;
  }
}
