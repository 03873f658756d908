/*
 * Looks up the fragment's two RecyclerViews in the source and stores them in its fields, then
 * clears both fields and drops the target on unbind.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class NewLibraryBookListFragment_ViewBinding<T extends NewLibraryBookListFragment> implements Unbinder {
  protected T target;

  public NewLibraryBookListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerViewBook, "field 'recyclerView'", RecyclerView.class);
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.recycler = null;

    this.target = null;
  }
}
