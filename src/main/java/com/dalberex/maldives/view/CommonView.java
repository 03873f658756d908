/*
 * Progress indicator hooks shared by most view interfaces; CircularActivity shows and dismisses a
 * dialog fragment with them.
 */
package com.dalberex.maldives.view;

public interface CommonView {
    void showProgress();
    void hideProgress();
}
