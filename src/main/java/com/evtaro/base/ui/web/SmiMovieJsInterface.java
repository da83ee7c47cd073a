/*
 * Keeps the activity it is given; a page can call close only after the object is added to a web
 * view, through the JavascriptInterface annotation.
 */
package com.evtaro.base.ui.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/** Lets the page close the web screen. */
public class SmiMovieJsInterface {
    private final Activity activity;

    public SmiMovieJsInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void close() {
        activity.finish();
    }
}
