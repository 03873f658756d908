/*
 * Performs the view lookups and click wiring declared by the @BindView and @OnClick annotations in
 * StudentProfileFragment. The constructor assigns each annotated field from the source and
 * attaches a click listener to linearContact that calls handleOnCLick. unbind reverses this by
 * nulling the fields and removing the listener. A binding can be cleared only once, and a second
 * unbind throws.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class StudentProfileFragment_ViewBinding<T extends StudentProfileFragment> implements Unbinder {
  /**
   * Held until unbind, which uses its null state to detect a repeated call.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View linearContactView;

  public StudentProfileFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup finds the id in source and casts the view to the field's type. The quoted text
    // names the field in the error raised when the view is missing or has another type.
    target.txtFullName = finder.findRequiredViewAsType(source, R.id.txtFullName, "field 'txtFullName'", TextView.class);
    target.txtStudentId = finder.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", TextView.class);
    target.tvStudentId = finder.findRequiredViewAsType(source, R.id.tvStudentId, "field 'tvStudentId'", TextView.class);
    target.txtCourse = finder.findRequiredViewAsType(source, R.id.txtCourse, "field 'txtCourse'", TextView.class);
    // The field is named tvCourse, but its view id is tvC.
    target.tvCourse = finder.findRequiredViewAsType(source, R.id.tvC, "field 'tvCourse'", TextView.class);
    target.txtSection = finder.findRequiredViewAsType(source, R.id.txtSection, "field 'txtSection'", TextView.class);
    target.txtBatch = finder.findRequiredViewAsType(source, R.id.txtBatch, "field 'txtBatch'", TextView.class);
    target.txtDob = finder.findRequiredViewAsType(source, R.id.txtDob, "field 'txtDob'", TextView.class);
    target.imageProfile = finder.findRequiredViewAsType(source, R.id.imgProfile, "field 'imageProfile'", ImageView.class);
    target.txtMobile = finder.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.txtEmail = finder.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSection = finder.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvBatch = finder.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatch'", TextView.class);
    target.tvDob = finder.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
    target.cardAbout = finder.findRequiredViewAsType(source, R.id.cardAbout, "field 'cardAbout'", CardView.class);
    target.cardContact = finder.findRequiredViewAsType(source, R.id.cardContact, "field 'cardContact'", CardView.class);
    target.toolbarProfile = finder.findRequiredViewAsType(source, R.id.toolbarProfile, "field 'toolbarProfile'", Toolbar.class);
    // Found without a cast, because only its click listener is needed.
    view = finder.findRequiredView(source, R.id.linearContact, "method 'handleOnCLick'");
    linearContactView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap runs handleOnCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleOnCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the fragment no longer holds references to the bound views.
    target.txtFullName = null;
    target.txtStudentId = null;
    target.tvStudentId = null;
    target.txtCourse = null;
    target.tvCourse = null;
    target.txtSection = null;
    target.txtBatch = null;
    target.txtDob = null;
    target.imageProfile = null;
    target.txtMobile = null;
    target.tvMobile = null;
    target.txtEmail = null;
    target.tvEmail = null;
    target.txtAddress = null;
    target.tvAddress = null;
    target.tvSection = null;
    target.tvBatch = null;
    target.tvDob = null;
    target.cardAbout = null;
    target.cardContact = null;
    target.toolbarProfile = null;

    // Detaches the listener, whose captured target would otherwise keep the fragment reachable
    // from the view.
    linearContactView.setOnClickListener(null);
    linearContactView = null;

    // Marks the binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
