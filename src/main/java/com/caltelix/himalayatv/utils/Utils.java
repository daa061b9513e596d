/*
 * Static helpers shared by the screens: a snackbar builder and an HTML tag stripper.
 */
package com.caltelix.himalayatv.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Small helpers the screens share.
 */
public class Utils {

    /** A long snackbar on the view, for the caller to give its text and show. */
    public static Snackbar initializeSnackBar(View view) {
        return Snackbar.make(view, "", Snackbar.LENGTH_LONG);
    }

    /** The text without its HTML tags, for descriptions the API sends as HTML. */
    public static String replaceHtml(String html) {
        // The regex drops each angle-bracket span, so "<b>Hi</b> " becomes "Hi"; entities are left
        // as they are.
        return html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
    }
}
