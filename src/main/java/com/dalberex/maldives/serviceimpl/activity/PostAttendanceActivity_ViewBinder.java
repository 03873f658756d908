/*
 * Gives ButterKnife a binder for PostAttendanceActivity; bind only constructs the matching
 * ViewBinding, which does the field assignment.
 */
package com.dalberex.maldives.serviceimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostAttendanceActivity_ViewBinder implements ViewBinder<PostAttendanceActivity> {
  @Override
  public Unbinder bind(Finder finder, PostAttendanceActivity target, Object source) {
    return new PostAttendanceActivity_ViewBinding<>(target, finder, source);
  }
}
