/*
 * Static entry points that set up and open pickers. Each date and time variant goes through
 * showTime, which fixes a title and the flags for day wheels, time wheels, wrapping and
 * dismiss-on-confirm, shows the NewTimePickerView and returns it. The option variants build an
 * OptionsPickerView with a fixed divider colour and text size 18, load one or two lists and show
 * it.
 */
package com.fh.gj.res.widget.newpickview;

import android.content.Context;

import com.fh.gj.res.widget.newpickview.pick.NewTimePickerView;
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView;

import java.util.Calendar;
import java.util.List;

/**
 * Ready-made pickers: dates (yyyy-MM-dd), date and time (yyyy-MM-dd HH:mm), year-month
 * (yyyy-MM) and option lists. Each date picker opens at once and is returned so the caller can
 * close it.
 */
public class PickerViewUtils {

    public interface TimerPickerCallBack {
        /**
         * @param date  the chosen time as text
         * @param year  the year
         * @param month the month, 1-12
         * @param day   the day of month
         */
        void onTimeSelect(String date, int year, int month, int day);
    }

    /**
     * A null callback is allowed: the wrapping lambda drops the result instead of calling it.
     * selected and min may be null, as several callers pass.
     */
    private static NewTimePickerView showTime(Context context, String title, Calendar selected, Calendar min,
                                              boolean showDay, boolean showTime, boolean cyclic, boolean isDismiss,
                                              TimerPickerCallBack callBack) {
        NewTimePickerView picker = new NewTimePickerView(context, title, selected, min, showDay, showTime, cyclic, isDismiss,
                (time, year, month, day) -> {
                    if (callBack != null) callBack.onTimeSelect(time, year, month, day);
                });
        picker.show();
        return picker;
    }

    public static NewTimePickerView alertTimeListsWheelOption(Context context, TimerPickerCallBack callBack, Calendar selected) {
        // Date wheels, no lower bound, closes on confirm; the overloads below add a minimum date,
        // a caller-chosen isDismiss, or both.
        return showTime(context, "选择日期", selected, null, true, false, false, true, callBack);
    }

    public static NewTimePickerView alertTimeListsWheelOption(Context context, TimerPickerCallBack callBack, Calendar selected, Calendar minDate) {
        return showTime(context, "选择日期", selected, minDate, true, false, false, true, callBack);
    }

    /**
     * @param isDismiss false keeps the picker open after confirm (the caller closes it)
     */
    public static NewTimePickerView alertTimeListsWheelOption(Context context, TimerPickerCallBack callBack, Calendar selected, boolean isDismiss) {
        return showTime(context, "选择日期", selected, null, true, false, false, isDismiss, callBack);
    }

    public static NewTimePickerView alertTimeListsWheelOption(Context context, TimerPickerCallBack callBack, Calendar selected, Calendar minDate, boolean isDismiss) {
        return showTime(context, "选择日期", selected, minDate, true, false, false, isDismiss, callBack);
    }

    /**
     * Date and time, given as yyyy-MM-dd HH:mm.
     *
     * @param cyclic whether the wheels wrap around
     */
    public static NewTimePickerView alertTimeListsOption(Context context, TimerPickerCallBack callBack, Calendar selected, boolean cyclic) {
        // The only variant that turns on the time wheels and lets the caller choose wrapping.
        return showTime(context, "选择时间", selected, null, true, true, cyclic, true, callBack);
    }

    public static NewTimePickerView alertTimeYearMonth(Context context, TimerPickerCallBack callBack) {
        // showDay is false and no preselected date is passed.
        return showTime(context, "选择月份", null, null, false, false, false, true, callBack);
    }

    public static NewTimePickerView alertTimeYearMonthDay(Context context, TimerPickerCallBack callBack) {
        // Same flags as the plain date picker but with no preselected date.
        return showTime(context, "选择日期", null, null, true, false, false, true, callBack);
    }

    public static NewTimePickerView alertTimeHouseStart(Context context, TimerPickerCallBack callBack, Calendar selected, boolean isDismiss) {
        return showTime(context, "开始时间", selected, null, true, false, false, isDismiss, callBack);
    }

    public static NewTimePickerView alertTimeHouseEnd(Context context, TimerPickerCallBack callBack, Calendar selected, Calendar startDate, boolean isDismiss) {
        // startDate goes into the min slot, the same place minDate takes in the date overloads.
        return showTime(context, "结束时间", selected, startDate, true, false, false, isDismiss, callBack);
    }

    public static <T> OptionsPickerView<T> showPickerView(Context context, String title, List<T> options1Items,
                                                          OptionsPickerView.OnOptionsSelectListener listener) {
        // Single-list form: the second list is null.
        return showPickerView(context, title, options1Items, null, listener);
    }

    public static <T> OptionsPickerView<T> showPickerView(Context context, String title, List<T> options1Items,
                                                          List<List<T>> options2Items,
                                                          OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView<T> picker = new OptionsPickerView.Builder(context, listener)
                .setTitleText(title)
                .setDividerColor(0xFFF6F8FC)
                .setContentTextSize(18)
                .build();
        // Both lists are loaded before show(); the picker is returned open so the caller can
        // dismiss it.
        picker.setPicker(options1Items, options2Items);
        picker.show();
        return picker;
    }

    /**
     * Two independent wheels (the second list is not linked to the first choice).
     */
    public static <T> OptionsPickerView<T> showNPickerView(Context context, String title, List<T> options1Items,
                                                           List<T> options2Items,
                                                           OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView<T> picker = new OptionsPickerView.Builder(context, listener)
                .setTitleText(title)
                .setDividerColor(0xFFF6F8FC)
                .setContentTextSize(18)
                .build();
        // setNPicker takes two flat lists, one per wheel, unlike setPicker's list of sublists.
        picker.setNPicker(options1Items, options2Items);
        picker.show();
        return picker;
    }
}
