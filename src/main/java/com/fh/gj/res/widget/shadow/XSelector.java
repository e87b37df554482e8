/*
 * Builds rounded colour drawables and pressed/normal selectors in code, with radii and strokes
 * given in dp. Every builder goes through dp(), which reads the display density from the context
 * stored by init. init must therefore run before any of them, or getContext throws.
 */
package com.fh.gj.res.widget.shadow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds pressed/normal selectors and rounded shape backgrounds in code. {@link #init} keeps the
 * application context used for dp conversion.
 */
public final class XSelector {
    private static Context context;

    private XSelector() {
    }

    public static void init(Context ctx) {
        // Falls back to the given context when it has no application context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("XSelector.init(context) has not been called");
        }
        return context;
    }

    private static float dp(float value) {
        // Converts dp to pixels by multiplying by density; at density 2, a 4dp radius becomes 8px.
        return value * getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * A solid rounded rectangle with an optional stroke.
     */
    public static GradientDrawable shape(int solidColor, float radiusDp, int strokeColor, float strokeWidthDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solidColor);
        d.setCornerRadius(dp(radiusDp));
        // The stroke is applied only for a positive width, so the selectors here, which pass width
        // 0, have no border. The int cast truncates: 0.5dp at density 1.5 gives 0.75 and then 0.
        if (strokeWidthDp > 0) d.setStroke((int) dp(strokeWidthDp), strokeColor);
        return d;
    }

    public static StateListDrawable pressedSelector(int normalColor, int pressedColor, float radiusDp) {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor, radiusDp, 0, 0));
        // The empty state set matches every state, so it must come after the pressed entry,
        // because StateListDrawable uses the first match.
        d.addState(new int[]{}, shape(normalColor, radiusDp, 0, 0));
        return d;
    }

    public static ColorStateList colorSelector(int normalColor, int pressedColor) {
        // Same ordering rule: the pressed set is listed before the empty catch-all.
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedColor, normalColor});
    }
}
