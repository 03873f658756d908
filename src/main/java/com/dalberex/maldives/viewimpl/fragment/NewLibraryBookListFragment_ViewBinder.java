/*
 * Hands ButterKnife a NewLibraryBookListFragment_ViewBinding for the given fragment, returned as
 * the Unbinder that later releases its views.
 */
package com.dalberex.maldives.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewLibraryBookListFragment_ViewBinder implements ViewBinder<NewLibraryBookListFragment> {
  @Override public Unbinder bind(Finder finder, NewLibraryBookListFragment target, Object source) {
    return new NewLibraryBookListFragment_ViewBinding<>(target, finder, source);
  }
}
