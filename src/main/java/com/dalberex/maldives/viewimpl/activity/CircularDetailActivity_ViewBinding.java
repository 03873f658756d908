/*
 * Finds each view CircularDetailActivity declares by resource id, stores it in the matching field
 * and attaches the download button's click handler. The constructor does all the work, so the
 * fields are usable as soon as it returns. unbind reverses every assignment and removes the
 * listener.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class CircularDetailActivity_ViewBinding<T extends CircularDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been nulled.
   */
  private View btnDownloadCircularView;

  public CircularDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.circularLayout = finder.findRequiredViewAsType(source, R.id.circularLayout, "field 'circularLayout'", CoordinatorLayout.class);
    // Found once as a plain View because the field and the click listener both use it; a missing
    // id throws with this description.
    view = finder.findRequiredView(source, R.id.btnDownloadCircular, "field 'btnDownloadCircular' and method 'downloadCircular'");
    target.btnDownloadCircular = finder.castView(view, R.id.btnDownloadCircular, "field 'btnDownloadCircular'", LinearLayout.class);
    btnDownloadCircularView = view;
    // ButterKnife's debouncing listener forwards the click to downloadCircular and suppresses a
    // second click fired before the first is handled, so a quick double tap starts one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.downloadCircular(clickedView);
      }
    });
    target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.tvAttachment = finder.findRequiredViewAsType(source, R.id.tvAttachment, "field 'tvAttachment'", TextView.class);
    target.toolbarCircular = finder.findRequiredViewAsType(source, R.id.toolbarCircular, "field 'toolbarCircular'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circularLayout = null;
    target.btnDownloadCircular = null;
    target.txtDescription = null;
    target.tvAttachment = null;
    target.toolbarCircular = null;

    btnDownloadCircularView.setOnClickListener(null);
    btnDownloadCircularView = null;

    this.target = null;
  }
}
