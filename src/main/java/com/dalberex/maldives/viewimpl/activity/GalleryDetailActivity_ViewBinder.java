/*
 * Entry point that ButterKnife's bind call uses for GalleryDetailActivity, returning its binding
 * object.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GalleryDetailActivity_ViewBinder implements ViewBinder<GalleryDetailActivity> {
  @Override public Unbinder bind(Finder finder, GalleryDetailActivity target, Object source) {
    return new GalleryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
