/*
 * Lets ButterKnife bind an AttendanceTeacherFragment by creating its ViewBinding. The returned
 * Unbinder clears the fragment's view fields again.
 */
package com.dalberex.maldives.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceTeacherFragment_ViewBinder implements ViewBinder<AttendanceTeacherFragment> {
  @Override
  public Unbinder bind(Finder finder, AttendanceTeacherFragment target, Object source) {
    return new AttendanceTeacherFragment_ViewBinding<>(target, finder, source);
  }
}
