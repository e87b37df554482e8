/*
 * Builds a dialog pinned to the bottom of the screen from a base layout that holds a
 * cancel/title/confirm bar, an external container and a horizontal row for wheel columns.
 * Subclasses make columns with newWheel, add them to llWheels and wire the confirm button
 * themselves. fill loads any list into a wheel as text rows, turning each item into text through
 * textOf. show and dismiss check the showing state first, so calling them twice does nothing
 * extra, and the cancel button closes through dismiss.
 */
package com.fh.gj.res.widget.newpickview.pick;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.newpickview.pick.model.IPickerViewData;

import java.util.List;

/**
 * Bottom sheet shared by the pickers: a title bar (cancel, title, confirm), an optional external
 * view and a row of wheel columns (NumberPicker).
 */
public class BasePickerDialog {
    protected final Context context;
    protected final Dialog dialog;
    protected final View rootView;
    protected final TextView btnCancel, tvTitle, btnSubmit;
    protected final LinearLayout llExternal, llWheels;
    /**
     * Size in sp, read only when newWheel builds a column, so a subclass must set it before
     * creating its wheels.
     */
    protected int contentTextSize = 18;

    protected BasePickerDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.res_PickerDialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.pickerview_base, null);
        btnCancel = rootView.findViewById(R.id.btn_picker_cancel);
        tvTitle = rootView.findViewById(R.id.tv_picker_title);
        btnSubmit = rootView.findViewById(R.id.btn_picker_submit);
        llExternal = rootView.findViewById(R.id.ll_picker_external);
        llWheels = rootView.findViewById(R.id.ll_picker_wheels);
        btnCancel.setOnClickListener(v -> dismiss());
        dialog.setContentView(rootView);
        // Taps outside the sheet close it as well as the cancel button.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the dialog keeps its default placement and
        // size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.popup_dialogAnim);
        }
    }

    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    protected void setCancelText(String cancelText) {
        if (cancelText == null) return;
        btnCancel.setText(cancelText);
        // A null text keeps the layout's default label; an empty string hides the button with
        // INVISIBLE, so it still holds its place and the title stays put.
        btnCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.INVISIBLE : View.VISIBLE);
    }

    protected NumberPicker newWheel() {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner edit field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // NumberPicker.setTextSize exists only from API 29; older devices keep the platform size.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        // Zero width with weight 1 makes visible columns share the row equally; GONE columns take
        // no share.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        picker.setLayoutParams(lp);
        return picker;
    }

    /**
     * Fills a wheel with the items' texts; an empty list leaves one blank row.
     */
    protected static void fill(NumberPicker picker, List<?> items, int selected) {
        String[] values;
        if (items == null || items.isEmpty()) {
            values = new String[]{""};
        } else {
            values = new String[items.size()];
            for (int i = 0; i < items.size(); i++) values[i] = textOf(items.get(i));
        }
        // Clearing the displayed values first means an old, shorter array is not paired with the
        // new min/max range while it changes.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // The selection is clamped into the list: selected 5 on 3 rows gives row 2, and -1 gives
        // row 0.
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    /**
     * Null becomes an empty row, IPickerViewData items supply their own text, anything else uses
     * toString.
     */
    public static String textOf(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
