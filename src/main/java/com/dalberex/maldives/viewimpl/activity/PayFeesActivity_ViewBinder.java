/*
 * ButterKnife binder that hands a PayFeesActivity and its view source to
 * PayFeesActivity_ViewBinding for view binding.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayFeesActivity_ViewBinder implements ViewBinder<PayFeesActivity> {
  @Override
  public Unbinder bind(Finder finder, PayFeesActivity target, Object source) {
    return new PayFeesActivity_ViewBinding<>(target, finder, source);
  }
}
