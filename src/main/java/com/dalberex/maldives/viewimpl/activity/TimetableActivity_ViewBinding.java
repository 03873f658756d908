/*
 * Sets the activity's viewPager and tabLayout from the views with ids viewpager and tabs under
 * source, each failing when missing or of the wrong type; unbind nulls both fields and the target.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class TimetableActivity_ViewBinding<T extends TimetableActivity> implements Unbinder {
  protected T target;

  public TimetableActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;

    this.target = null;
  }
}
