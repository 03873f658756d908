package com.dalberex.maldives.utility;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * A message with one button that closes it.
 */
public class SKAlertDialog {

    public static void showAlert(Context context, String message, String button) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(button, null)
                .show();
    }
}
