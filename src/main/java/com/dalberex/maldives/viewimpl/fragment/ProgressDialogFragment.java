/*
 * Shows a progress dialog from R.layout.dialog_progress with no title that the user cannot cancel.
 * show() and dismiss() are wrapped, so exceptions from showing and null-pointer or illegal-state
 * failures from dismissing are printed rather than thrown.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalberex.maldives.R;

public class ProgressDialogFragment extends DialogFragment {

    public ProgressDialogFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling off, the back key and outside taps leave the dialog up until dismiss()
        // is called.
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_progress, container, false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
