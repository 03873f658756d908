/*
 * Hands Butter Knife a PaidFeesActivity_ViewBinding for the given activity, passing through the
 * finder and source used to look up its views.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class PaidFeesActivity_ViewBinder implements ViewBinder<PaidFeesActivity> {
  @Override public Unbinder bind(Finder finder, PaidFeesActivity target, Object source) {
    return new PaidFeesActivity_ViewBinding<>(target, finder, source);
  }
}
