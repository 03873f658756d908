/*
 * Connects an HRNewReportFragment's report form to its layout. Ten fields are filled from required
 * views. The from-date icon, the upload icon and the submit button forward taps to the fragment's
 * methods. The three clickable views are also kept in fields of their own, so unbind can remove
 * their listeners as well as null the fragment's fields.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

/**
 * Binds the report form's fields and its three click handlers. unbind() reverses this and may be
 * called only once.
 */
public class HRNewReportFragment_ViewBinding<T extends HRNewReportFragment> implements Unbinder {
  protected T target;

  /**
   * The from-date icon, kept so unbind can remove its listener.
   */
  private View view2131296591;

  /**
   * The upload icon, kept for the same reason.
   */
  private View view2131296597;

  /**
   * The submit button, kept for the same reason.
   */
  private View view2131296336;

  /**
   * target is final so the anonymous listeners below can call its methods.
   */
  public HRNewReportFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txtMyReport = finder.findRequiredViewAsType(source, R.id.txtMyReport, "field 'txtMyReport'", TextView.class);
    target.txtReportTitle = finder.findRequiredViewAsType(source, R.id.txtReportTitle, "field 'txtReportTitle'", TextView.class);
    // The layout id is editText, but the view goes into the field edTitle.
    target.edTitle = finder.findRequiredViewAsType(source, R.id.editText, "field 'edTitle'", EditText.class);
    target.txtReportDate = finder.findRequiredViewAsType(source, R.id.txtReportDate, "field 'txtReportDate'", TextView.class);
    target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
    // The lookup is split into findRequiredView and castView, so the untyped view can be stored
    // for unbind and given a listener. The message names both the field and the method for a
    // failure.
    view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgFromDate' and method 'onImageFromDateClciked'");
    target.imgFromDate = finder.castView(view, R.id.img_from_date, "field 'imgFromDate'", ImageView.class);
    view2131296591 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main loop has run again. A quick double tap therefore calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageFromDateClciked(p0);
      }
    });
    target.txtFileUpload = finder.findRequiredViewAsType(source, R.id.txtFileUpload, "field 'txtFileUpload'", TextView.class);
    view = finder.findRequiredView(source, R.id.imgUpload, "field 'imgUpload' and method 'onImageUploadClciked'");
    target.imgUpload = finder.castView(view, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageUploadClciked(p0);
      }
    });
    target.txtFileName = finder.findRequiredViewAsType(source, R.id.txtFileName, "field 'txtFileName'", TextView.class);
    // The layout id btn_submit fills btnSubmit and routes taps to onReportClicked.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onReportClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here, before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtMyReport = null;
    target.txtReportTitle = null;
    target.edTitle = null;
    target.txtReportDate = null;
    target.edFromDate = null;
    target.imgFromDate = null;
    target.txtFileUpload = null;
    target.imgUpload = null;
    target.txtFileName = null;
    target.btnSubmit = null;

    // The listeners are removed so these views no longer hold the fragment after unbind. Nulling
    // the fields then releases the views themselves.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;

    // This is cleared last, so a repeated unbind throws instead of clearing a second time.
    this.target = null;
  }
}
