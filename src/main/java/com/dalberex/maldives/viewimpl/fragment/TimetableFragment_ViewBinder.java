/*
 * Lets ButterKnife bind a TimetableFragment by creating a TimetableFragment_ViewBinding for the
 * given source.
 */
package com.dalberex.maldives.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimetableFragment_ViewBinder implements ViewBinder<TimetableFragment> {
  @Override
  public Unbinder bind(Finder finder, TimetableFragment target, Object source) {
    return new TimetableFragment_ViewBinding<>(target, finder, source);
  }
}
