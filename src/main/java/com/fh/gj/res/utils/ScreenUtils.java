/*
 * Reads the display width in pixels from the context's resources, so it follows the current
 * orientation.
 */
package com.fh.gj.res.utils;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Screen width in pixels.
     */
    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
