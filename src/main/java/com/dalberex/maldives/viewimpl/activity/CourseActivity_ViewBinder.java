/*
 * Creates a CourseActivity_ViewBinding for the activity and returns it as the Unbinder that later
 * clears those fields.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseActivity_ViewBinder implements ViewBinder<CourseActivity> {
  @Override public Unbinder bind(Finder finder, CourseActivity target, Object source) {
    return new CourseActivity_ViewBinding<>(target, finder, source);
  }
}
