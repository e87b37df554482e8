package com.fh.gj.res.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Number formatting and small string helpers. Text that is not a number counts as 0.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Two decimals, rounded half up: 3 gives "3.00".
     */
    public static String getDouble2Point(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return "0.00";
        }
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getDouble2Point(String s) {
        return getDouble2Point(parseDouble(s));
    }

    /**
     * Text as a number with two decimals: "3.5" gives "3.50"; text that is no number gives "0.00".
     */
    public static String getDouble2PointString(String s) {
        return getDouble2Point(parseDouble(s));
    }

    public static String getDouble2PointString(double d) {
        return getDouble2Point(d);
    }

    /**
     * At most two decimals with trailing zeros dropped: 3.50 gives "3.5", 3.00 gives "3".
     */
    public static String getDouble2PointSplit(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return "0";
        }
        return stripZeros(new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP));
    }

    public static String getDouble2PointSplit(String s) {
        return getDouble2PointSplit(parseDouble(s));
    }

    public static String getDouble2PointSplitString(String s) {
        return getDouble2PointSplit(parseDouble(s));
    }

    /**
     * At most one decimal with a trailing zero dropped: 12.34 gives "12.3", 12.0 gives "12".
     */
    public static String getDouble1PointSplit(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return "0";
        }
        return stripZeros(new BigDecimal(String.valueOf(d)).setScale(1, RoundingMode.HALF_UP));
    }

    private static String stripZeros(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    public static int parseInt(String s) {
        return parseInt(s, 0);
    }

    /**
     * The text as an int; "2.0" gives 2; text that is no number gives def.
     */
    public static int parseInt(String s, int def) {
        if (isEmpty(s)) {
            return def;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e1) {
                return def;
            }
        }
    }

    public static double parseDouble(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether two amounts differ: numbers are compared by value ("100" equals "100.00"), other
     * text as text.
     */
    public static boolean isDif(String a, String b) {
        if (isEmpty(a) && isEmpty(b)) {
            return false;
        }
        try {
            return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim())) != 0;
        } catch (Exception e) {
            return !TextUtils.equals(a, b);
        }
    }

    /**
     * a / b rounded to the nearest int; 0 when b is 0.
     */
    public static int getIntValue(int a, int b) {
        if (b == 0) {
            return 0;
        }
        return Math.round((float) a / b);
    }

    /**
     * Joins the items with the separator: (",", [1, 2]) gives "1,2".
     */
    public static String listToString(String separator, List<?> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * A mobile number with its middle four digits hidden: 13812345678 gives 138****5678.
     */
    public static String getHideMobile(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The file name at the end of a url, ending in .pdf.
     */
    public static String getPdfName(String url) {
        if (isEmpty(url)) {
            return System.currentTimeMillis() + ".pdf";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        if (isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        if (!name.toLowerCase().endsWith(".pdf")) {
            name = name + ".pdf";
        }
        return name;
    }

    /**
     * Shows text in the view with the first occurrence of key in the given colour ("#RRGGBB").
     */
    public static void setTextViewColor(TextView textView, String text, String key, String color) {
        if (textView == null) {
            return;
        }
        if (text == null) {
            text = "";
        }
        SpannableString spannable = new SpannableString(text);
        if (!TextUtils.isEmpty(key)) {
            int start = text.indexOf(key);
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }
}
