/*
 * Supplies ButterKnife with a SubscribeActivity_ViewBinding for the given activity and view
 * source, returned as its Unbinder.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubscribeActivity_ViewBinder implements ViewBinder<SubscribeActivity> {
  @Override
  public Unbinder bind(Finder finder, SubscribeActivity target, Object source) {
    return new SubscribeActivity_ViewBinding<>(target, finder, source);
  }
}
