/*
 * Lets ButterKnife bind a TeacherProfileFragment by building a TeacherProfileFragment_ViewBinding,
 * whose unbind later clears the bound fields.
 */
package com.dalberex.maldives.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherProfileFragment_ViewBinder implements ViewBinder<TeacherProfileFragment> {
  @Override
  public Unbinder bind(Finder finder, TeacherProfileFragment target, Object source) {
    return new TeacherProfileFragment_ViewBinding<>(target, finder, source);
  }
}
