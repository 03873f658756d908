/*
 * Butter Knife binder for ChildUserParentAdapter.ViewHolder; bind builds a
 * ChildUserParentAdapter$ViewHolder_ViewBinding, which fills the holder's two text views and
 * serves as its Unbinder.
 */
package com.dalberex.maldives.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChildUserParentAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ChildUserParentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChildUserParentAdapter.ViewHolder target, Object source) {
    return new ChildUserParentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
