/*
 * Each getInstance call wraps the private "MyPref" file in a new object; savePref stores a string
 * under a key with apply, which writes in the background and returns at once.
 */
package com.dalberex.maldives.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes to the preferences file "MyPref", which the screens read directly.
 */
public class SharePrefrancClass {

    private final SharedPreferences preferences;

    private SharePrefrancClass(Context context) {
        // The application context is used, so the wrapper holds no screen.
        preferences = context.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    public static SharePrefrancClass getInstance(Context context) {
        return new SharePrefrancClass(context);
    }

    public void savePref(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
