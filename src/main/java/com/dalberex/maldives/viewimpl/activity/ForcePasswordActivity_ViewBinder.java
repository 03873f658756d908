/*
 * Entry point that ButterKnife's bind call uses for ForcePasswordActivity, returning a binding
 * that fills its view fields and can later clear them.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForcePasswordActivity_ViewBinder
  implements ViewBinder<ForcePasswordActivity> {
  @Override public Unbinder bind(Finder finder, ForcePasswordActivity target, Object source) {
    return new ForcePasswordActivity_ViewBinding<>(target, finder, source);
  }
}
