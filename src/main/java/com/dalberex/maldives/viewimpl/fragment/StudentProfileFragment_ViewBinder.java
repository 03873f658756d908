/*
 * Creates a StudentProfileFragment_ViewBinding for the fragment, passing the Finder and the source
 * through so the binding can look up its views.
 */
package com.dalberex.maldives.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentProfileFragment_ViewBinder implements ViewBinder<StudentProfileFragment> {
  @Override public Unbinder bind(Finder finder, StudentProfileFragment target, Object source) {
    return new StudentProfileFragment_ViewBinding<>(target, finder, source);
  }
}
