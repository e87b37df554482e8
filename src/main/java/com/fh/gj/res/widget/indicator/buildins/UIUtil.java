/*
 * Static helpers that read the display metrics of the given context.
 */
package com.fh.gj.res.widget.indicator.buildins;

import android.content.Context;

/**
 * dp to pixel conversion for the indicator views.
 */
public final class UIUtil {
    private UIUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values instead of truncating them. For
        // example, 3dp at density 2.625 is 7.875, which becomes 8.
        return (int) (dpValue * density + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
