package com.fh.gj.res.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Highlights search words inside a text.
 */
public class FindUtils {

    private FindUtils() {
    }

    /**
     * The text with every occurrence of each key in the given colour. Keys are searched from the
     * end of the previous key, so two equal keys colour two different places.
     */
    public static SpannableString findSearch(int color, String text, String... keys) {
        if (text == null) {
            text = "";
        }
        SpannableString spannable = new SpannableString(text);
        int from = 0;
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            int start = text.indexOf(key, from);
            if (start < 0) {
                start = text.indexOf(key);
            }
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = start + key.length();
            }
        }
        return spannable;
    }
}
