/*
 * Supplies ButterKnife with a TimetableActivity_ViewBinding for the given activity and view
 * source, returned as its Unbinder.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimetableActivity_ViewBinder implements ViewBinder<TimetableActivity> {
  @Override
  public Unbinder bind(Finder finder, TimetableActivity target, Object source) {
    return new TimetableActivity_ViewBinding<>(target, finder, source);
  }
}
