/*
 * Entry point that ButterKnife's bind call uses for GalleryActivity, returning its binding object.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GalleryActivity_ViewBinder implements ViewBinder<GalleryActivity> {
  @Override public Unbinder bind(Finder finder, GalleryActivity target, Object source) {
    return new GalleryActivity_ViewBinding<>(target, finder, source);
  }
}
