/*
 * Gives ButterKnife a binder for StudentListAdapter holders: bind passes the target, finder and
 * source to a new ViewHolder_ViewBinding, which also serves as the Unbinder.
 */
package com.dalberex.maldives.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<StudentListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StudentListAdapter.ViewHolder target, Object source) {
    return new StudentListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
