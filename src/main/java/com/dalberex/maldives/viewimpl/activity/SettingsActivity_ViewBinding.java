/*
 * Wires a SettingsActivity to its layout. The constructor looks up the radio group and the two
 * language radio buttons and stores them on the activity, and it sends taps on either button to
 * the activity's onClicked through a debouncing listener. unbind clears those fields and
 * listeners, and it may run only once per binding.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the English button after the activity's
   * field has been cleared.
   */
  private View txtEnglishView;

  private View txtHindiView;

  public SettingsActivity_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.txtEnglish, "field 'txtEnglish' and method 'onClicked'");
    target.txtEnglish = finder.castView(view, R.id.txtEnglish, "field 'txtEnglish'", RadioButton.class);
    txtEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons share this handler, and the tapped view is passed on, cast to TextView, as
        // the only argument.
        target.onClicked(finder.<TextView>castParam(clicked, "doClick", 0, "onClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.txtHindi, "field 'txtHindi' and method 'onClicked'");
    target.txtHindi = finder.castView(view, R.id.txtHindi, "field 'txtHindi'", RadioButton.class);
    txtHindiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(finder.<TextView>castParam(clicked, "doClick", 0, "onClicked", 0));
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup = null;
    target.txtEnglish = null;
    target.txtHindi = null;

    txtEnglishView.setOnClickListener(null);
    txtEnglishView = null;
    txtHindiView.setOnClickListener(null);
    txtHindiView = null;

    this.target = null;
  }
}
