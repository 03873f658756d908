/*
 * Sets the activity's recyclerTransport field to the RecyclerView with that id under source,
 * failing when it is absent; unbind nulls the field and the target.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class TransportActivity_ViewBinding<T extends TransportActivity> implements Unbinder {
  protected T target;

  public TransportActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerTransport = finder.findRequiredViewAsType(source, R.id.recyclerTransport, "field 'recyclerTransport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, as the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerTransport = null;

    this.target = null;
  }
}
