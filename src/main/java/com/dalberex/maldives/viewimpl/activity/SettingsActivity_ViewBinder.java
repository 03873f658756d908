/*
 * Gives ButterKnife a factory that binds a SettingsActivity by creating a
 * SettingsActivity_ViewBinding for it.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsActivity_ViewBinder implements ViewBinder<SettingsActivity> {
  @Override 
  public Unbinder bind(Finder finder, SettingsActivity target, Object source) {
    return new SettingsActivity_ViewBinding<>(target, finder, source);
  }
}
