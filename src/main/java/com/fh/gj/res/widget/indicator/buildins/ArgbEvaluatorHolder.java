/*
 * Blends two packed ARGB ints linearly, one channel at a time, by a fraction.
 */
package com.fh.gj.res.widget.indicator.buildins;

/**
 * Colour blending between two ARGB colours.
 */
public final class ArgbEvaluatorHolder {
    private ArgbEvaluatorHolder() {
    }

    public static int eval(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff, startR = (startValue >> 16) & 0xff, startG = (startValue >> 8) & 0xff, startB = startValue & 0xff;
        int endA = (endValue >> 24) & 0xff, endR = (endValue >> 16) & 0xff, endG = (endValue >> 8) & 0xff, endB = endValue & 0xff;
        // Each channel is start + (int)(fraction × (end − start)), truncated toward zero. For
        // example, red going from 0x00 to 0xFF at 0.5 gives 0 + (int) 127.5 = 127.
        return ((startA + (int) (fraction * (endA - startA))) << 24)
                | ((startR + (int) (fraction * (endR - startR))) << 16)
                | ((startG + (int) (fraction * (endG - startG))) << 8)
                | (startB + (int) (fraction * (endB - startB)));
    }
}
