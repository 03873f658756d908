/*
 * Builds an ImagesActivity_ViewBinding for the given activity and source, returning it as the
 * Unbinder that clears those views.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImagesActivity_ViewBinder implements ViewBinder<ImagesActivity> {
  @Override public Unbinder bind(Finder finder, ImagesActivity target, Object source) {
    return new ImagesActivity_ViewBinding<>(target, finder, source);
  }
}
