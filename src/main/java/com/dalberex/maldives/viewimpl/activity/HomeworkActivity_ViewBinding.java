/*
 * Looks up homeworkLayout and recyclerHomework in the source through the finder and stores them in
 * the activity's fields; unbind clears them again.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class HomeworkActivity_ViewBinding<T extends HomeworkActivity> implements Unbinder {
  protected T target;

  public HomeworkActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type, naming the
    // field in its message.
    target.homeworkLayout = finder.findRequiredViewAsType(source, R.id.homeworkLayout, "field 'homeworkLayout'", RelativeLayout.class);
    target.recyclerHomework = finder.findRequiredViewAsType(source, R.id.recyclerHomework, "field 'recyclerHomework'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once; the target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeworkLayout = null;
    target.recyclerHomework = null;

    this.target = null;
  }
}
