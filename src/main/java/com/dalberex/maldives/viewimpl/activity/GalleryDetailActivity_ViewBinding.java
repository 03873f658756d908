/*
 * Finds the gallery and videos cards by id, stores them in the activity's fields, and routes
 * clicks on either to onCardClick. unbind clears the fields and the listeners.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class GalleryDetailActivity_ViewBinding<T extends GalleryDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Both card views are kept so unbind can detach their click listeners.
   */
  private View view2131296351;

  private View view2131296356;

  public GalleryDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; castView then checks the CardView
    // type and fails at bind time on a mismatch.
    view = finder.findRequiredView(source, R.id.cardGallery, "field 'cardGallery' and method 'onCardClick'");
    target.cardGallery = finder.castView(view, R.id.cardGallery, "field 'cardGallery'", CardView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cardVideos, "field 'cardVideos' and method 'onCardClick'");
    target.cardVideos = finder.castView(view, R.id.cardVideos, "field 'cardVideos'", CardView.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardGallery = null;
    target.cardVideos = null;

    // Listeners are detached before the references are dropped, so neither card can call into the
    // activity after unbind.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;

    this.target = null;
  }
}
