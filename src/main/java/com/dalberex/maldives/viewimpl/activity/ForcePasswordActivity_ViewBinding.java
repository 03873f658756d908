/*
 * Resolves the activity's two buttons and three text fields by id in the given source and writes
 * them straight into its package-visible fields. unbind sets them back to null.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class ForcePasswordActivity_ViewBinding<T extends ForcePasswordActivity> implements Unbinder {
  protected T target;

  public ForcePasswordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so a layout
    // mismatch fails at bind time rather than at first use.
    target.btnChangePassword = finder.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
    target.btn_back = finder.findRequiredViewAsType(source, R.id.btn_back_login, "field 'btn_back'", Button.class);
    target.inputCurrent = finder.findRequiredViewAsType(source, R.id.input_current, "field 'inputCurrent'", EditText.class);
    target.inputNewPwd = finder.findRequiredViewAsType(source, R.id.input_new_password, "field 'inputNewPwd'", EditText.class);
    target.inputConfirmPwd = finder.findRequiredViewAsType(source, R.id.input_confirm_password, "field 'inputConfirmPwd'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnChangePassword = null;
    target.btn_back = null;
    target.inputCurrent = null;
    target.inputNewPwd = null;
    target.inputConfirmPwd = null;

    // Clearing target is what marks this binding as already unbound.
    this.target = null;
  }
}
