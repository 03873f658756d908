/*
 * Wires ButterKnife to ChildUserParentActivity: bind passes target, finder and source to
 * ChildUserParentActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChildUserParentActivity_ViewBinder implements ViewBinder<ChildUserParentActivity> {
  @Override
  public Unbinder bind(Finder finder, ChildUserParentActivity target, Object source) {
    return new ChildUserParentActivity_ViewBinding<>(target, finder, source);
  }
}
