/*
 * Assigns PostAttendanceActivity's four view fields from the layout and clears them on unbind. The
 * constructor looks up each id through the Finder, which fails if a view is missing or has the
 * wrong type. unbind nulls the fields and drops the target.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class PostAttendanceActivity_ViewBinding<T extends PostAttendanceActivity> implements Unbinder {
  protected T target;

  public PostAttendanceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtTotal = finder.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtPresent = finder.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", TextView.class);
    target.txtAbsent = finder.findRequiredViewAsType(source, R.id.txtAbsent, "field 'txtAbsent'", TextView.class);
    target.btnPostAttendance = finder.findRequiredViewAsType(source, R.id.btnPostAttendance, "field 'btnPostAttendance'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTotal = null;
    target.txtPresent = null;
    target.txtAbsent = null;
    target.btnPostAttendance = null;

    this.target = null;
  }
}
