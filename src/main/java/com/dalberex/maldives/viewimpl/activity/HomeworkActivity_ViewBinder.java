/*
 * Gives ButterKnife the binder for HomeworkActivity, which creates a HomeworkActivity_ViewBinding
 * for the given finder and source.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkActivity_ViewBinder implements ViewBinder<HomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkActivity target, Object source) {
    return new HomeworkActivity_ViewBinding<>(target, finder, source);
  }
}
