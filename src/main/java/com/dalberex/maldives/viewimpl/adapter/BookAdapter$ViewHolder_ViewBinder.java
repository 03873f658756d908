/*
 * Butter Knife binder for BookAdapter.ViewHolder; bind creates a
 * BookAdapter$ViewHolder_ViewBinding that fills the holder's views and returns it as the Unbinder.
 */
package com.dalberex.maldives.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookAdapter$ViewHolder_ViewBinder
    implements ViewBinder<BookAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BookAdapter.ViewHolder target, Object source) {
    return new BookAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
