/*
 * Assigns CourseActivity's five view fields from their resource ids in the constructor and nulls
 * them again in unbind; no click listeners are attached. The fields can be used as soon as the
 * constructor returns.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class CourseActivity_ViewBinding<T extends CourseActivity> implements Unbinder {
  protected T target;

  public CourseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.recyclerSubjects = finder.findRequiredViewAsType(source, R.id.recyclerSubjects, "field 'recyclerSubjects'", RecyclerView.class);
    target.txtCourse = finder.findRequiredViewAsType(source, R.id.txtCourse, "field 'txtCourse'", TextView.class);
    target.txtBatch = finder.findRequiredViewAsType(source, R.id.txtBatch, "field 'txtBatch'", TextView.class);
    target.txtStudentName = finder.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", TextView.class);
    target.tvSubjects = finder.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSubjects'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerSubjects = null;
    target.txtCourse = null;
    target.txtBatch = null;
    target.txtStudentName = null;
    target.tvSubjects = null;

    this.target = null;
  }
}
