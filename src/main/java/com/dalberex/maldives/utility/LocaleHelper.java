/*
 * Copies the context's configuration, sets the locale to Constant.language, and returns a context
 * built from the copy, so resources resolved through it use that language.
 */
package com.dalberex.maldives.utility;

import android.content.Context;
import android.content.res.Configuration;

import com.dalberex.maldives.commonmethod.Constant;

import java.util.Locale;

/**
 * Gives a screen's base context the app's chosen language.
 */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        // The copy leaves the context's own configuration unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(Constant.language));
        return context.createConfigurationContext(configuration);
    }
}
