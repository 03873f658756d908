/*
 * Fills the attendance form fields of an AttendanceTeacherFragment with views found in the given
 * source, and unbind sets those same fields back to null. Each lookup is required, so a missing id
 * or a view of another type fails at bind time with the quoted field name in the message. The
 * binding holds the target until unbind, which works once; a second call throws
 * IllegalStateException.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class AttendanceTeacherFragment_ViewBinding<T extends AttendanceTeacherFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as its already-cleared marker.
   */
  protected T target;

  public AttendanceTeacherFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCourse = finder.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.courseSpinner = finder.findRequiredViewAsType(source, R.id.courseSpinner, "field 'courseSpinner'", Spinner.class);
    target.tvBatch = finder.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatch'", TextView.class);
    target.linCollege = finder.findRequiredViewAsType(source, R.id.linCollege, "field 'linCollege'", LinearLayout.class);
    target.batchSpinner = finder.findRequiredViewAsType(source, R.id.batchSpinner, "field 'batchSpinner'", Spinner.class);
    target.tvSection = finder.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.departmentSpinner = finder.findRequiredViewAsType(source, R.id.departmentSpinner, "field 'departmentSpinner'", Spinner.class);
    // The layout id is lecturesSpinner while the field is lectureSpinner. The quoted name in the
    // error message is the field's.
    target.lectureSpinner = finder.findRequiredViewAsType(source, R.id.lecturesSpinner, "field 'lectureSpinner'", Spinner.class);
    target.linCollegeSection = finder.findRequiredViewAsType(source, R.id.linCollegeSection, "field 'linCollegeSection'", LinearLayout.class);
    target.semesterSpinner = finder.findRequiredViewAsType(source, R.id.semesterSpinner, "field 'semesterSpinner'", Spinner.class);
    target.tvSubjects = finder.findRequiredViewAsType(source, R.id.tvSubjects, "field 'tvSubjects'", TextView.class);
    target.subjectSpinner = finder.findRequiredViewAsType(source, R.id.subjectSpinner, "field 'subjectSpinner'", Spinner.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The image uses the layout id dtImg but fills the field dateImg.
    target.dateImg = finder.findRequiredViewAsType(source, R.id.dtImg, "field 'dateImg'", ImageView.class);
    // edDate is looked up as a TextView, so any TextView subclass, an EditText included, satisfies
    // it.
    target.edDate = finder.findRequiredViewAsType(source, R.id.edDate, "field 'edDate'", TextView.class);
    target.sectionSpinner = finder.findRequiredViewAsType(source, R.id.sectionSpinner, "field 'sectionSpinner'", Spinner.class);
    // The layout id btnFetchStudent fills the field btnFetchStudents.
    target.btnFetchStudents = finder.findRequiredViewAsType(source, R.id.btnFetchStudent, "field 'btnFetchStudents'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after a failed bind, finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCourse = null;
    target.courseSpinner = null;
    target.tvBatch = null;
    target.linCollege = null;
    target.batchSpinner = null;
    target.tvSection = null;
    target.departmentSpinner = null;
    target.lectureSpinner = null;
    target.linCollegeSection = null;
    target.semesterSpinner = null;
    target.tvSubjects = null;
    target.subjectSpinner = null;
    target.tvDate = null;
    target.dateImg = null;
    target.edDate = null;
    target.sectionSpinner = null;
    target.btnFetchStudents = null;

    // Clearing the reference is what makes a repeated unbind throw, and it lets the fragment go.
    this.target = null;
  }
}
