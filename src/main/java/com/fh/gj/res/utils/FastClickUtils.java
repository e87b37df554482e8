package com.fh.gj.res.utils;

/**
 * Guards against double taps: a second click within MIN_DELAY ms counts as fast.
 */
public class FastClickUtils {

    private static final long MIN_DELAY = 500;
    private static long lastClickTime;
    private static int lastClickId = -1;

    private FastClickUtils() {
    }

    /**
     * Whether this click follows the previous one within MIN_DELAY ms.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_DELAY;
        lastClickTime = now;
        return fast;
    }

    /**
     * True when the click may be handled (not a fast repeat).
     */
    public static boolean isNoFastClick() {
        return !isFastClick();
    }

    /**
     * True when the click may be handled: a different view id is never a fast repeat.
     */
    public static synchronized boolean isNoFastClick(int id) {
        long now = System.currentTimeMillis();
        boolean fast = id == lastClickId && now - lastClickTime < MIN_DELAY;
        lastClickId = id;
        lastClickTime = now;
        return !fast;
    }
}
