/*
 * Entry point that ButterKnife's bind call uses for ForgotPwdActivity, returning its binding
 * object.
 */
package com.dalberex.maldives.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgotPwdActivity_ViewBinder implements ViewBinder<ForgotPwdActivity> {
  @Override public Unbinder bind(Finder finder, ForgotPwdActivity target, Object source) {
    return new ForgotPwdActivity_ViewBinding<>(target, finder, source);
  }
}
