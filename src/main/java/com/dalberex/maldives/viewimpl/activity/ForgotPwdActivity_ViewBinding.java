/*
 * Assigns the email field and toolbar from the source by id, and connects the submit button's
 * clicks to onSendClick. unbind nulls the fields and detaches that listener.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class ForgotPwdActivity_ViewBinding<T extends ForgotPwdActivity> implements Unbinder {
  protected T target;

  /**
   * The submit button is kept here only so unbind can remove its click listener.
   */
  private View view2131296320;

  public ForgotPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.edEmail = finder.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.tbForgot = finder.findRequiredViewAsType(source, R.id.tbForgot, "field 'tbForgot'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onSendClick'");
    view2131296320 = view;
    // ButterKnife's debouncing listener ignores another click posted before the first has
    // finished, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edEmail = null;
    target.tbForgot = null;

    // The listener is removed before the reference is dropped, so the button stops calling into an
    // activity that may be gone.
    view2131296320.setOnClickListener(null);
    view2131296320 = null;

    this.target = null;
  }
}
