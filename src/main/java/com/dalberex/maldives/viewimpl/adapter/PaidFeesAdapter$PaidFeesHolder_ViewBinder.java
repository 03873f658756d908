/*
 * Builds the view binding for a paid-fees row holder: bind hands the holder, finder and source
 * straight to the PaidFeesHolder_ViewBinding constructor, which does all lookups.
 */
package com.dalberex.maldives.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaidFeesAdapter$PaidFeesHolder_ViewBinder implements ViewBinder<PaidFeesAdapter.PaidFeesHolder> {
  @Override
  public Unbinder bind(Finder finder, PaidFeesAdapter.PaidFeesHolder target, Object source) {
    return new PaidFeesAdapter$PaidFeesHolder_ViewBinding<>(target, finder, source);
  }
}
