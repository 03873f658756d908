/*
 * Creates the ParentProfileFragment_ViewBinding that wires the fragment's views and contact click,
 * and returns it as the Unbinder.
 */
package com.dalberex.maldives.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParentProfileFragment_ViewBinder implements ViewBinder<ParentProfileFragment> {
  @Override public Unbinder bind(Finder finder, ParentProfileFragment target, Object source) {
    return new ParentProfileFragment_ViewBinding<>(target, finder, source);
  }
}
