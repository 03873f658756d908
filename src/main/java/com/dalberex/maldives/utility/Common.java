package com.dalberex.maldives.utility;

/**
 * Values shared by the screens while the app runs.
 */
public class Common {

    /**
     * Branch of the child a parent has chosen; parents' requests send it.
     */
    public static String BID;
}
