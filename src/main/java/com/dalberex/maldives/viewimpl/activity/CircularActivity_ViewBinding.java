/*
 * Sets the activity's recyclerCircular field to the view with that id under source, failing when
 * it is missing or of another type; unbind nulls the field and the target.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class CircularActivity_ViewBinding<T extends CircularActivity> implements Unbinder {
  protected T target;

  public CircularActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerCircular = finder.findRequiredViewAsType(source, R.id.recyclerCircular, "field 'recyclerCircular'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerCircular = null;

    this.target = null;
  }
}
