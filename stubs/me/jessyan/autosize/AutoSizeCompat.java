/*
 * Working replacement for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize; no registry
 * serves it). Converts a Resources' density so that the screen width is always the design width
 * in dp: density = screen width in px / design width in dp, with the font scale kept as the
 * system's. The app's manifest names no design size (no meta-data design_width_in_dp), so the
 * common design width of 360dp is used.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private static final float DESIGN_WIDTH_IN_DP = 360f;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (resources == null) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        if (metrics == null || metrics.widthPixels <= 0) {
            return;
        }
        float fontRatio = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float targetDensity = metrics.widthPixels / DESIGN_WIDTH_IN_DP;
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = targetDensity * fontRatio;
    }
}
