/*
 * Finds the grid and its container by id in source and stores them in the ImagesActivity fields;
 * unbind sets those fields back to null. findRequiredViewAsType throws if a view is missing or of
 * the wrong type, so the layout must contain both ids.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class ImagesActivity_ViewBinding<T extends ImagesActivity> implements Unbinder {
  protected T target;

  public ImagesActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImagesGridView = finder.findRequiredViewAsType(source, R.id.imagesGridView, "field 'mImagesGridView'", GridView.class);
    target.relImg = finder.findRequiredViewAsType(source, R.id.relImg, "field 'relImg'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImagesGridView = null;
    target.relImg = null;

    this.target = null;
  }
}
