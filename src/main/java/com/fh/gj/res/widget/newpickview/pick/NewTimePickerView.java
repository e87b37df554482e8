/*
 * Shows up to five NumberPicker columns in the fixed order year, month, day, hour, minute, hiding
 * the day or the hour and minute columns by flag. The year range runs from the earliest date (or
 * about thirty years back) to thirty years after now. updateMonths and updateDays rebuild the
 * month and day ranges whenever the year or month moves, clipping them to the earliest date and to
 * the month's length. Confirm reads the wheel values and formats them as year-month,
 * year-month-day or year-month-day hour:minute.
 */
package com.fh.gj.res.widget.newpickview.pick;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date/time wheels (year, month, day and optionally hour and minute) within an optional earliest
 * date. Confirm hands the formatted time and the year, month (1-12) and day to the callback.
 */
public class NewTimePickerView extends BasePickerDialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(String time, int year, int month, int day);
    }

    private final NumberPicker wYear, wMonth, wDay, wHour, wMinute;
    private final boolean showDay, showTime;
    private final Calendar min;
    /**
     * Set to now plus 30 years; only its year is read, as the top of the year wheel.
     */
    private final Calendar max;

    /**
     * @param selected  the date shown first (null: today)
     * @param min       the earliest date that can be chosen (null: none)
     * @param showDay   false shows only year and month
     * @param showTime  true also shows hour and minute
     * @param cyclic    whether the wheels wrap around
     * @param isDismiss whether confirm closes the picker
     */
    public NewTimePickerView(Context context, String title, Calendar selected, Calendar min, boolean showDay,
                             boolean showTime, boolean cyclic, boolean isDismiss, OnTimeSelectListener listener) {
        super(context);
        setTitle(title);
        this.showDay = showDay;
        this.showTime = showTime;
        this.min = min;
        this.max = Calendar.getInstance();
        max.add(Calendar.YEAR, 30);
        Calendar start = selected == null ? Calendar.getInstance() : (Calendar) selected.clone();
        // A starting date before the earliest date is moved up to the earliest date.
        if (min != null && start.before(min)) start = (Calendar) min.clone();

        wYear = newWheel();
        wMonth = newWheel();
        wDay = newWheel();
        wHour = newWheel();
        wMinute = newWheel();
        llWheels.addView(wYear);
        llWheels.addView(wMonth);
        llWheels.addView(wDay);
        llWheels.addView(wHour);
        llWheels.addView(wMinute);
        wDay.setVisibility(showDay ? View.VISIBLE : View.GONE);
        wHour.setVisibility(showTime ? View.VISIBLE : View.GONE);
        wMinute.setVisibility(showTime ? View.VISIBLE : View.GONE);

        // Without an earliest date the wheel starts at whichever is lower, the start year or 30
        // years before the current year, so an old start date stays reachable.
        int minYear = min != null ? min.get(Calendar.YEAR) : Math.min(start.get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR) - 30);
        setRange(wYear, minYear, max.get(Calendar.YEAR), "年", start.get(Calendar.YEAR));
        // Hour and minute run over full ranges and are not clipped by the earliest date; only
        // year, month and day are.
        wHour.setMinValue(0);
        wHour.setMaxValue(23);
        wHour.setValue(start.get(Calendar.HOUR_OF_DAY));
        wMinute.setMinValue(0);
        wMinute.setMaxValue(59);
        wMinute.setValue(start.get(Calendar.MINUTE));
        wHour.setFormatter(v -> String.format(Locale.CHINA, "%02d时", v));
        wMinute.setFormatter(v -> String.format(Locale.CHINA, "%02d分", v));
        // Order matters: updateMonths reads the year wheel and updateDays reads both year and
        // month, so each is filled before the next.
        updateMonths(start.get(Calendar.MONTH) + 1);
        updateDays(start.get(Calendar.DAY_OF_MONTH));
        for (NumberPicker p : new NumberPicker[]{wYear, wMonth, wDay, wHour, wMinute}) {
            p.setWrapSelectorWheel(cyclic);
        }
        // Current month and day are passed back so they stay selected when still in range;
        // setRange clamps them otherwise.
        wYear.setOnValueChangedListener((p, o, n) -> {
            updateMonths(wMonth.getValue());
            updateDays(wDay.getValue());
        });
        // Example: moving from month 1 with day 31 to month 2 of a non-leap year rebuilds days as
        // 1-28 and clamps the day to 28.
        wMonth.setOnValueChangedListener((p, o, n) -> updateDays(wDay.getValue()));

        btnSubmit.setOnClickListener(v -> {
            int year = wYear.getValue();
            int month = wMonth.getValue();
            // With the day wheel hidden the callback gets day 1.
            int day = showDay ? wDay.getValue() : 1;
            String time;
            if (!showDay) {
                time = String.format(Locale.CHINA, "%04d-%02d", year, month);
            } else if (showTime) {
                time = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month, day, wHour.getValue(), wMinute.getValue());
            } else {
                time = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
            }
            if (listener != null) listener.onTimeSelect(time, year, month, day);
            if (isDismiss) dismiss();
        });
    }

    /**
     * Columns here use a formatter instead of displayed values, so those are cleared. If to is
     * below from the range collapses to the single value from, and the value is clamped into it.
     */
    private static void setRange(NumberPicker p, int from, int to, String unit, int value) {
        p.setDisplayedValues(null);
        p.setMinValue(from);
        p.setMaxValue(Math.max(from, to));
        p.setFormatter(v -> v + unit);
        p.setValue(Math.max(from, Math.min(value, to)));
    }

    private void updateMonths(int month) {
        int from = 1;
        // Months start at the earliest date's month only in its year; Calendar months are 0-based,
        // so March gives from = 3.
        if (min != null && wYear.getValue() == min.get(Calendar.YEAR)) from = min.get(Calendar.MONTH) + 1;
        setRange(wMonth, from, 12, "月", month);
    }

    private void updateDays(int day) {
        Calendar c = Calendar.getInstance();
        // Clearing drops time and other fields, and setting day 1 keeps the date from rolling into
        // another month before its length is read; month 2 of a non-leap year gives last = 28.
        c.clear();
        c.set(wYear.getValue(), wMonth.getValue() - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int from = 1;
        // Days are clipped only when both year and month equal those of the earliest date.
        if (min != null && wYear.getValue() == min.get(Calendar.YEAR) && wMonth.getValue() == min.get(Calendar.MONTH) + 1) {
            from = min.get(Calendar.DAY_OF_MONTH);
        }
        setRange(wDay, from, last, "日", day);
    }
}
