package com.fh.gj.res.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing, formatting and differences. Patterns are SimpleDateFormat patterns such as
 * "yyyy-MM-dd". A string that cannot be parsed gives the current time.
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static Date str2Date(String str, String format) {
        if (TextUtils.isEmpty(str)) {
            return new Date();
        }
        try {
            Date date = new SimpleDateFormat(format, Locale.CHINA).parse(str);
            return date == null ? new Date() : date;
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static Calendar str2Calendar(String str, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(str2Date(str, format));
        return calendar;
    }

    public static String date2Str(Calendar calendar, String format) {
        if (calendar == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String currentDateOfTime() {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new Date());
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String currentDatetime() {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date());
    }

    /**
     * The date n days after the given one, as yyyy-MM-dd.
     */
    public static String beforeNumberDay(Date date, int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, n);
        return new SimpleDateFormat(DATE, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * The date n days after the given one, as yyyy-MM-dd.
     */
    public static String beforeNumDay(Date date, int n) {
        return beforeNumberDay(date, n);
    }

    /**
     * Months covered from start to end, counting a begun month as whole: 2020-01-01 to 2020-12-31
     * gives 12, 2020-01-15 to 2020-02-14 gives 1.
     */
    public static int getMonthDiff(Date start, Date end) {
        Calendar s = Calendar.getInstance();
        s.setTime(start);
        Calendar e = Calendar.getInstance();
        e.setTime(end);
        int months = (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12
                + e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
        if (e.get(Calendar.DAY_OF_MONTH) >= s.get(Calendar.DAY_OF_MONTH)) {
            months++;
        }
        return months;
    }

    /**
     * Rent periods from start to end for a rent unit (1 month, 2 quarter, 3 half year, 4 year); a
     * begun period counts as whole.
     */
    public static int getDiff(Date start, Date end, int rentUnit) {
        int unitMonths;
        switch (rentUnit) {
            case 2:
                unitMonths = 3;
                break;
            case 3:
                unitMonths = 6;
                break;
            case 4:
                unitMonths = 12;
                break;
            default:
                unitMonths = 1;
                break;
        }
        int months = getMonthDiff(start, end);
        if (months <= 0) {
            return months;
        }
        return (months + unitMonths - 1) / unitMonths;
    }

    /**
     * Whole calendar days from start to end; negative when end lies before start.
     */
    public static int getDayDiff(Date start, Date end) {
        Calendar s = Calendar.getInstance();
        s.setTime(start);
        clearTime(s);
        Calendar e = Calendar.getInstance();
        e.setTime(end);
        clearTime(e);
        long diff = e.getTimeInMillis() - s.getTimeInMillis();
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The date part (yyyy-MM-dd) of a date-time string; null gives "".
     */
    public static String getSimpleDateString(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        return dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
    }

    /**
     * yyyy-MM-dd of a time in milliseconds.
     */
    public static String getDay(long millis) {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new Date(millis));
    }

    /**
     * yyyy-MM of a time in milliseconds.
     */
    public static String getYearMonth(long millis) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(millis));
    }

    /**
     * yyyy年MM月dd日 of a time in milliseconds.
     */
    public static String getChineseTime(long millis) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(millis));
    }
}
