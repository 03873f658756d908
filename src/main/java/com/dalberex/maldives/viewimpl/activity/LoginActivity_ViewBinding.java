/*
 * Finds the username and password fields, the forgot-password text and the submit button by id in
 * source, and writes them into the LoginActivity fields; unbind sets all four fields back to null.
 * findRequiredViewAsType throws when an id is missing or the view has another type, so the login
 * layout must contain all four.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mEdUsername = finder.findRequiredViewAsType(source, R.id.ed_username, "field 'mEdUsername'", EditText.class);
    target.mEdPassword = finder.findRequiredViewAsType(source, R.id.ed_password, "field 'mEdPassword'", EditText.class);
    target.mTxtFgtPass = finder.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'mTxtFgtPass'", TextView.class);
    target.mBtnSubmit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdUsername = null;
    target.mEdPassword = null;
    target.mTxtFgtPass = null;
    target.mBtnSubmit = null;

    this.target = null;
  }
}
