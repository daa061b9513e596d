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
}
