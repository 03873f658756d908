/*
 * Fills each @BindView field of a TeacherProfileFragment with the view found by its id in source,
 * and sets them all back to null on unbind. The constructor looks each view up with
 * findRequiredViewAsType, which fails when an id is missing from the layout or has another view
 * type. A field added to the fragment needs both an assignment here and a matching null in unbind.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class TeacherProfileFragment_ViewBinding<T extends TeacherProfileFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; a null here marks the bindings as already cleared.
   */
  protected T target;

  public TeacherProfileFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtEmpId = finder.findRequiredViewAsType(source, R.id.txtEmpId, "field 'txtEmpId'", TextView.class);
    target.txtGroupName = finder.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
    target.txtDobTeacher = finder.findRequiredViewAsType(source, R.id.txtDobTeacher, "field 'txtDobTeacher'", TextView.class);
    // Some field names differ from their ids: txtMobile, txtAddress, tvAddress and txtEmail are
    // bound to ids that end in "Teacher" or differ in prefix.
    target.txtMobile = finder.findRequiredViewAsType(source, R.id.txtMobileTeacher, "field 'txtMobile'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txtAddressTeacher, "field 'txtAddress'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddressTeacher, "field 'tvAddress'", TextView.class);
    target.txtEmail = finder.findRequiredViewAsType(source, R.id.txtEmailTeacher, "field 'txtEmail'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.txtFullName = finder.findRequiredViewAsType(source, R.id.txtFullName, "field 'txtFullName'", TextView.class);
    target.tvEmpId = finder.findRequiredViewAsType(source, R.id.tvEmpId, "field 'tvEmpId'", TextView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvDobTeacher = finder.findRequiredViewAsType(source, R.id.tvDobTeacher, "field 'tvDobTeacher'", TextView.class);
    target.linearAbout = finder.findRequiredViewAsType(source, R.id.linearAbout, "field 'linearAbout'", LinearLayout.class);
    target.cardAbout = finder.findRequiredViewAsType(source, R.id.cardAbout, "field 'cardAbout'", CardView.class);
    target.cardContact = finder.findRequiredViewAsType(source, R.id.cardContact, "field 'cardContact'", CardView.class);
    target.imgProfile = finder.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.toolbarProfile = finder.findRequiredViewAsType(source, R.id.toolbarProfile, "field 'toolbarProfile'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtEmpId = null;
    target.txtGroupName = null;
    target.txtDobTeacher = null;
    target.txtMobile = null;
    target.tvMobile = null;
    target.txtAddress = null;
    target.tvAddress = null;
    target.txtEmail = null;
    target.tvEmail = null;
    target.txtFullName = null;
    target.tvEmpId = null;
    target.tvGroupName = null;
    target.tvDobTeacher = null;
    target.linearAbout = null;
    target.cardAbout = null;
    target.cardContact = null;
    target.imgProfile = null;
    target.toolbarProfile = null;

    // Dropping the reference lets the fragment and its views be collected and arms the check
    // above.
    this.target = null;
  }
}
