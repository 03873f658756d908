/*
 * Binds TimetableFragment's recyclerView to the view with id recyclerTt and clears it again on
 * unbind; findRequiredViewAsType throws when no view of that type is found.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class TimetableFragment_ViewBinding<T extends TimetableFragment> implements Unbinder {
  protected T target;

  public TimetableFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerTt, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
