/*
 * Binds a circular row's six views into the holder as soon as it is constructed: the title, two
 * date values, their two captions and the read-more button. Binding fails if any id is missing or
 * has the wrong type. unbind reverses this by nulling every field and then the target, after which
 * another unbind throws IllegalStateException.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class CircularAdapter$CircularHolder_ViewBinding<T extends CircularAdapter.CircularHolder> implements Unbinder {
  protected T target;

  public CircularAdapter$CircularHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPublishDate = finder.findRequiredViewAsType(source, R.id.txtPublishDate, "field 'txtPublishDate'", TextView.class);
    // The tv fields hold the caption labels that CircularHolder fills, while the txt fields hold
    // the date values set for each row.
    target.tvPublishDate = finder.findRequiredViewAsType(source, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
    target.txtToDate = finder.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    target.tvToDate = finder.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.btnReadMore = finder.findRequiredViewAsType(source, R.id.btnReadMore, "field 'btnReadMore'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.txtPublishDate = null;
    target.tvPublishDate = null;
    target.txtToDate = null;
    target.tvToDate = null;
    target.btnReadMore = null;

    this.target = null;
  }
}
