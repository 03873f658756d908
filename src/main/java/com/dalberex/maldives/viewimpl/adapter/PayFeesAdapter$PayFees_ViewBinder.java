/*
 * Gives ButterKnife a binder for PayFees holders: bind passes the target, finder and source to a
 * new PayFees_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.dalberex.maldives.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayFeesAdapter$PayFees_ViewBinder
    implements ViewBinder<PayFeesAdapter.PayFees> {
  @Override
  public Unbinder bind(Finder finder, PayFeesAdapter.PayFees target, Object source) {
    return new PayFeesAdapter$PayFees_ViewBinding<>(target, finder, source);
  }
}
