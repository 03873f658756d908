/*
 * Creates the binding object that wires a CircularDetailActivity's views and returns it as the
 * Unbinder.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CircularDetailActivity_ViewBinder implements ViewBinder<CircularDetailActivity> {
  @Override public Unbinder bind(Finder finder, CircularDetailActivity target, Object source) {
    return new CircularDetailActivity_ViewBinding<>(target, finder, source);
  }
}
