package com.dalberex.maldives.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife calls this to build the binding for an HRLeaveRequestedFragment.
 */
public final class HRLeaveRequestedFragment_ViewBinder implements ViewBinder<HRLeaveRequestedFragment> {
  @Override
  public Unbinder bind(Finder finder, HRLeaveRequestedFragment target, Object source) {
    return new HRLeaveRequestedFragment_ViewBinding<>(target, finder, source);
  }
}
