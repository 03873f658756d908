/*
 * Connects a leave-request screen's views to the fields of its fragment and sends clicks on the
 * two calendar icons and the apply button to the fragment's handlers; unbind undoes all of it. The
 * constructor looks up every view by id in source with the required form of the Finder lookup, so
 * a layout lacking any of these ids fails while binding. It keeps each clickable view in a private
 * field so unbind can detach that view's listener later. unbind may run only once: it clears
 * target last, and a second call hits the null check and throws.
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

public class HRLeaveRequestedFragment_ViewBinding<T extends HRLeaveRequestedFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; that null is what marks the bindings
   * as cleared.
   */
  protected T target;

  private View view2131296591;

  private View view2131296593;

  private View view2131296324;

  public HRLeaveRequestedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.edReason = finder.findRequiredViewAsType(source, R.id.edReason, "field 'edReason'", EditText.class);
    target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
    target.edToDate = finder.findRequiredViewAsType(source, R.id.ed_To_Date, "field 'edToDate'", EditText.class);
    View view = finder.findRequiredView(source, R.id.img_from_date, "field 'mImgFromDate' and method 'onImgCalenderClickedd'");
    target.mImgFromDate = finder.castView(view, R.id.img_from_date, "field 'mImgFromDate'", ImageView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both calendar icons call the same handler with the clicked view cast to ImageView, so
        // the handler has to tell the from and to icons apart by the view it receives.
        target.onImgCalenderClickedd(finder.<ImageView>castParam(p0, "doClick", 0, "onImgCalenderClickedd", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.img_to_date, "field 'mImgToDate' and method 'onImgCalenderClickedd'");
    target.mImgToDate = finder.castView(view, R.id.img_to_date, "field 'mImgToDate'", ImageView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgCalenderClickedd(finder.<ImageView>castParam(p0, "doClick", 0, "onImgCalenderClickedd", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btn_apply_leave, "field 'btnApplyLeave' and method 'onApplyClick'");
    target.btnApplyLeave = finder.castView(view, R.id.btn_apply_leave, "field 'btnApplyLeave'", Button.class);
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The apply button's handler takes a plain View, so no cast is needed.
        target.onApplyClick(p0);
      }
    });
    target.txtLeave = finder.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", TextView.class);
    target.txtReason = finder.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    target.txtFromDate = finder.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    target.txtToDate = finder.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edReason = null;
    target.edFromDate = null;
    target.edToDate = null;
    target.mImgFromDate = null;
    target.mImgToDate = null;
    target.btnApplyLeave = null;
    target.txtLeave = null;
    target.txtReason = null;
    target.txtFromDate = null;
    target.txtToDate = null;

    // Listeners are detached before the view references are dropped, because the stored views are
    // the only handles to them here.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;

    this.target = null;
  }
}
