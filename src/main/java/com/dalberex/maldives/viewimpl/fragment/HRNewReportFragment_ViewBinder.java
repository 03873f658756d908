/*
 * Returns a new HRNewReportFragment_ViewBinding for the given fragment and source, so Butter Knife
 * can bind that report screen and later unbind it.
 */
package com.dalberex.maldives.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HRNewReportFragment_ViewBinder implements ViewBinder<HRNewReportFragment> {
  @Override
  public Unbinder bind(Finder finder, HRNewReportFragment target, Object source) {
    return new HRNewReportFragment_ViewBinding<>(target, finder, source);
  }
}
