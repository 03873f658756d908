/*
 * Sets the activity's recyclerView field to the view with id recyclerView under source, failing
 * when it is missing or not a RecyclerView; unbind clears the field and the target.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class ChildUserParentActivity_ViewBinding<T extends ChildUserParentActivity> implements Unbinder {
  protected T target;

  public ChildUserParentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
