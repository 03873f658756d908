/*
 * Gives ButterKnife a factory that binds a PaymentActivity by creating a
 * PaymentActivity_ViewBinding for it.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentActivity_ViewBinder implements ViewBinder<PaymentActivity> {
  @Override 
  public Unbinder bind(Finder finder, PaymentActivity target, Object source) {
    return new PaymentActivity_ViewBinding<>(target, finder, source);
  }
}
