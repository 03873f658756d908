package com.dalberex.maldives.commonmethod;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import com.dalberex.maldives.utility.LocaleHelper;

import java.io.File;

/**
 * App-wide settings: the chosen language and the folders downloads are written to.
 */
public class Constant {

    public static String language = "en";

    private static final String APP_DIRECTORY = Environment.getExternalStorageDirectory() + File.separator + "Dalberex_app";
    public static final String PATH_HOMEWORK_DIRECTORY = APP_DIRECTORY + File.separator + "Homework";
    public static final String PATH_CIRCULAR_DIRECTORY = APP_DIRECTORY + File.separator + "Circular";
    public static final String PATH_INVOICE_DIRECTORY = APP_DIRECTORY + File.separator + "Invoice";
    public static final String PATH_IMAGES_DIRECTORY = APP_DIRECTORY + File.separator + "Images";
    public static final String PATH_VIDEOS_DIRECTORY = APP_DIRECTORY + File.separator + "Videos";

    /**
     * Makes lang the app's language and returns resources that read the labels in it.
     */
    public static Resources updateViews(Context context, String lang) {
        language = lang;
        return LocaleHelper.onAttach(context).getResources();
    }
}
