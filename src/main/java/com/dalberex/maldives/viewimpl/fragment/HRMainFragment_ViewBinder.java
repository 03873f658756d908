/*
 * Hands Butter Knife a new HRMainFragment_ViewBinding for the menu fragment and source, returned
 * as the Unbinder that later clears it.
 */
package com.dalberex.maldives.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HRMainFragment_ViewBinder implements ViewBinder<HRMainFragment> {
  @Override
  public Unbinder bind(Finder finder, HRMainFragment target, Object source) {
    return new HRMainFragment_ViewBinding<>(target, finder, source);
  }
}
