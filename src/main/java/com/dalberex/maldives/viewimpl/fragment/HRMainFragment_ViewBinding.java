/*
 * Binds the HR menu's five rows and five labels into the menu fragment and sends a click on any
 * row to its single onClicked handler; unbind reverses this. Each row is found as a required view,
 * so a layout without one of these ids fails while binding. The row is cast to RelativeLayout for
 * its field and also kept in a private field so its listener can be removed later. The labels get
 * no listeners and are only assigned. A second unbind throws, since the first one clears target.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class HRMainFragment_ViewBinding<T extends HRMainFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one row from the constructor until unbind detaches its
   * listener and clears it.
   */
  private View view2131296743;

  private View view2131296745;

  private View view2131296744;

  private View view2131296742;

  private View view2131296741;

  public HRMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view = finder.findRequiredView(source, R.id.rel_one, "field 'mRelOne' and method 'onClicked'");
    target.mRelOne = finder.castView(view, R.id.rel_one, "field 'mRelOne'", RelativeLayout.class);
    view2131296743 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so two taps landing together do not both start a transaction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners make the same call; the row, cast to RelativeLayout, is passed so
        // onClicked can switch on its id.
        target.onClicked(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rel_two, "field 'mRelTwo' and method 'onClicked'");
    target.mRelTwo = finder.castView(view, R.id.rel_two, "field 'mRelTwo'", RelativeLayout.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rel_three, "field 'mRelThree' and method 'onClicked'");
    target.mRelThree = finder.castView(view, R.id.rel_three, "field 'mRelThree'", RelativeLayout.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rel_four, "field 'mRelFour' and method 'onClicked'");
    target.mRelFour = finder.castView(view, R.id.rel_four, "field 'mRelFour'", RelativeLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rel_five, "field 'mRelFive' and method 'onClicked'");
    target.mRelFive = finder.castView(view, R.id.rel_five, "field 'mRelFive'", RelativeLayout.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onClicked", 0));
      }
    });
    // Lookups run in order and the first missing id throws, so the rows are checked before the
    // labels.
    target.tvRequestLeave = finder.findRequiredViewAsType(source, R.id.tvRequestLeave, "field 'tvRequestLeave'", TextView.class);
    target.tvViewRequisition = finder.findRequiredViewAsType(source, R.id.tvViewRequisition, "field 'tvViewRequisition'", TextView.class);
    target.tvSalaryStructure = finder.findRequiredViewAsType(source, R.id.tvSalaryStructure, "field 'tvSalaryStructure'", TextView.class);
    target.requisitions = finder.findRequiredViewAsType(source, R.id.requisitions, "field 'requisitions'", TextView.class);
    target.tvMyReport = finder.findRequiredViewAsType(source, R.id.tvMyReport, "field 'tvMyReport'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRelOne = null;
    target.mRelTwo = null;
    target.mRelThree = null;
    target.mRelFour = null;
    target.mRelFive = null;
    target.tvRequestLeave = null;
    target.tvViewRequisition = null;
    target.tvSalaryStructure = null;
    target.requisitions = null;
    target.tvMyReport = null;

    // Removing each listener drops the row's reference to the anonymous listener, which holds the
    // target fragment.
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;

    // Cleared last so the guard at the top rejects any further call.
    this.target = null;
  }
}
