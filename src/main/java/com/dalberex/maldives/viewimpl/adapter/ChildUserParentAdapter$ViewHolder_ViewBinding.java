/*
 * Fills a child-user row holder with its admission-number and name views when constructed and
 * nulls them on unbind. A second unbind throws because the target is already cleared.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class ChildUserParentAdapter$ViewHolder_ViewBinding<T extends ChildUserParentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChildUserParentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtAdmissionNo = finder.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", TextView.class);
    // The holder's txtTitle field is bound to the txtTitleName id, not to a txtTitle id.
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAdmissionNo = null;
    target.txtTitle = null;

    this.target = null;
  }
}
