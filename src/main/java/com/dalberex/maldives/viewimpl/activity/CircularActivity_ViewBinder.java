/*
 * Wires ButterKnife to CircularActivity: bind passes target, finder and source to
 * CircularActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CircularActivity_ViewBinder implements ViewBinder<CircularActivity> {
  @Override
  public Unbinder bind(Finder finder, CircularActivity target, Object source) {
    return new CircularActivity_ViewBinding<>(target, finder, source);
  }
}
