/*
 * Fills a student row holder's two names, roll number and checkbox by id through
 * findRequiredViewAsType, failing at bind time if any is missing or of the wrong type. unbind
 * nulls those four fields and then drops the target, so a second call throws
 * IllegalStateException.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class StudentListAdapter$ViewHolder_ViewBinding<T extends StudentListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public StudentListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtFirstName = finder.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", TextView.class);
    // The layout id is txtLatName while the field and its error text use txtLastName.
    target.txtLastName = finder.findRequiredViewAsType(source, R.id.txtLatName, "field 'txtLastName'", TextView.class);
    target.txtRollNo = finder.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", TextView.class);
    target.checkBox = finder.findRequiredViewAsType(source, R.id.check, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtFirstName = null;
    target.txtLastName = null;
    target.txtRollNo = null;
    target.checkBox = null;

    this.target = null;
  }
}
