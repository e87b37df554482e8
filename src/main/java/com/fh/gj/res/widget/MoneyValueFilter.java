package com.fh.gj.res.widget;

import android.text.InputType;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Input filter for amounts: digits and one decimal point, at most {@link #setDigits(int)}
 * digits after it.
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private int digits = 2;
    private boolean limit = true;

    public MoneyValueFilter() {
        super(false, true);
    }

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    /**
     * true (the default) caps the digits after the point at {@link #setDigits(int)}; false lets
     * any number of them through (one point is still allowed only once).
     */
    public MoneyValueFilter setLimit(boolean limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.equals(".")) {
            return "0.";
        }
        int dot = result.indexOf('.');
        if (dot >= 0) {
            if (result.indexOf('.', dot + 1) >= 0) return "";
            if (limit && result.length() - dot - 1 > digits) return "";
        }
        return out;
    }
}
