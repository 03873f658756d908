/*
 * Sets the activity's mGridView field to the GridView with id simpleGridView under source, failing
 * if it is absent; unbind nulls the field and the target.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class GalleryActivity_ViewBinding<T extends GalleryActivity> implements Unbinder {
  protected T target;

  public GalleryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mGridView = finder.findRequiredViewAsType(source, R.id.simpleGridView, "field 'mGridView'", GridView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridView = null;

    this.target = null;
  }
}
