/*
 * Supplies ButterKnife with a TransportActivity_ViewBinding for the given activity and view
 * source, returned as its Unbinder.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransportActivity_ViewBinder implements ViewBinder<TransportActivity> {
  @Override
  public Unbinder bind(Finder finder, TransportActivity target, Object source) {
    return new TransportActivity_ViewBinding<>(target, finder, source);
  }
}
