/*
 * Binds each @BindView field of ParentProfileFragment to its view in the source, using
 * ButterKnife's required lookups, which fail when a view is missing. It also routes clicks on the
 * contact row to handleOnCLick. unbind() reverses this: it nulls all those fields, detaches the
 * click listener and drops the target, so it can succeed only once.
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

public class ParentProfileFragment_ViewBinding<T extends ParentProfileFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the contact row so that unbind() can remove the listener set on it.
   */
  private View view2131296635;

  public ParentProfileFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txtFullName = finder.findRequiredViewAsType(source, R.id.txtFullName, "field 'txtFullName'", TextView.class);
    target.txtStudentId = finder.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", TextView.class);
    target.tvStudentId = finder.findRequiredViewAsType(source, R.id.tvStudentId, "field 'tvStudentId'", TextView.class);
    target.txtCourse = finder.findRequiredViewAsType(source, R.id.txtCourse, "field 'txtCourse'", TextView.class);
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
    // linearContact is looked up only for its click. No field in the fragment holds it.
    view = finder.findRequiredView(source, R.id.linearContact, "method 'handleOnCLick'");
    view2131296635 = view;
    // ButterKnife's DebouncingOnClickListener drops taps that come too close together and forwards
    // the view. The fragment's switch on getId() then sees linearContact.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleOnCLick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Removing the listener stops later taps from reaching a fragment whose view fields are now
    // null.
    view2131296635.setOnClickListener(null);
    view2131296635 = null;

    this.target = null;
  }
}
