/*
 * Butter Knife binder for CircularAdapter.CircularHolder; bind returns a new
 * CircularAdapter$CircularHolder_ViewBinding, which looks up the holder's views and later clears
 * them.
 */
package com.dalberex.maldives.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CircularAdapter$CircularHolder_ViewBinder
    implements ViewBinder<CircularAdapter.CircularHolder> {
  @Override
  public Unbinder bind(Finder finder, CircularAdapter.CircularHolder target, Object source) {
    return new CircularAdapter$CircularHolder_ViewBinding<>(target, finder, source);
  }
}
