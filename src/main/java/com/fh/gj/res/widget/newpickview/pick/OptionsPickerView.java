/*
 * Adds three wheels and shows the second and third only when data for them is given. In linked
 * mode (setPicker) wheel 2 lists options2Items at wheel 1's index and wheel 3 lists options3Items
 * at wheel 1's and wheel 2's indexes; refresh2 and refresh3 rebuild them whenever a wheel above
 * moves, putting lower wheels back on row 0. setNPicker fills two independent lists and sets
 * nPicker, which makes refresh2 leave wheel 2 alone. The builder's text size, title and cancel
 * text are applied in the constructor, and its listener and isDismiss flag are read when confirm
 * is tapped.
 */
package com.fh.gj.res.widget.newpickview.pick;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/**
 * One to three linked option wheels (the second and third follow the one before). Confirm reports
 * the chosen positions to {@link OnOptionsSelectListener} and closes, unless the builder said
 * setIsDismiss(false).
 */
public class OptionsPickerView<T> extends BasePickerDialog {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    /**
     * Kept so the confirm handler reads the listener and isDismiss from it at click time.
     */
    private final Builder builder;
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;

    public OptionsPickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Must come before newWheel, which reads contentTextSize when it builds each column.
        contentTextSize = builder.contentTextSize;
        setTitle(builder.title);
        setCancelText(builder.cancelText);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        llWheels.addView(wheel1);
        llWheels.addView(wheel2);
        llWheels.addView(wheel3);
        // Moving wheel 1 refills wheel 2 and wheel 3 from row 0; moving wheel 2 refills only wheel
        // 3. In two-list mode refresh2 returns at once, and refresh3 hides wheel 3 because
        // options3Items is null.
        wheel1.setOnValueChangedListener((p, oldVal, newVal) -> refresh2(0, 0));
        wheel2.setOnValueChangedListener((p, oldVal, newVal) -> refresh3(0));
        btnSubmit.setOnClickListener(v -> {
            if (builder.listener != null) {
                // Hidden wheels report position 0 rather than their stale value.
                builder.listener.onOptionsSelect(wheel1.getValue(),
                        wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0,
                        wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0, v);
            }
            if (builder.isDismiss) dismiss();
        });
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items, List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // Leaves two-list mode before refresh2 runs, or refresh2 would return without filling
        // wheel 2.
        nPicker = false;
        fill(wheel1, options1Items, 0);
        refresh2(0, 0);
    }

    /**
     * Two independent wheels: the second list does not change with the first choice.
     */
    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items) {
        this.options1Items = options1Items;
        // Linked lists are dropped so refresh3 finds none and keeps wheel 3 hidden.
        this.options2Items = null;
        this.options3Items = null;
        fill(wheel1, options1Items, 0);
        wheel2.setVisibility(View.VISIBLE);
        wheel3.setVisibility(View.GONE);
        fill(wheel2, options2Items, 0);
        // From here refresh2 does nothing, so wheel 2 keeps its own list whatever wheel 1 shows.
        nPicker = true;
    }

    private boolean nPicker;

    private void refresh2(int selected2, int selected3) {
        if (nPicker) return;
        // No second level: both lower wheels are hidden and report 0 on confirm.
        if (options2Items == null) {
            wheel2.setVisibility(View.GONE);
            wheel3.setVisibility(View.GONE);
            return;
        }
        wheel2.setVisibility(View.VISIBLE);
        int i1 = wheel1.getValue();
        // An index past the end of options2Items gives null, which fill shows as one blank row;
        // e.g. 3 first items with only 2 sub-lists leaves the third choice blank.
        fill(wheel2, i1 < options2Items.size() ? options2Items.get(i1) : null, selected2);
        refresh3(selected3);
    }

    private void refresh3(int selected3) {
        if (options3Items == null) {
            wheel3.setVisibility(View.GONE);
            return;
        }
        wheel3.setVisibility(View.VISIBLE);
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<? extends T> items = null;
        // Each level is checked, so a missing or null inner list also yields one blank row.
        if (i1 < options3Items.size() && options3Items.get(i1) != null && i2 < options3Items.get(i1).size()) {
            items = options3Items.get(i1).get(i2);
        }
        fill(wheel3, items, selected3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // Does nothing until setPicker or setNPicker has supplied data.
        if (options1Items == null) return;
        // Clamped to the wheel: option1 10 on 4 rows selects row 3.
        wheel1.setValue(Math.max(0, Math.min(option1, wheel1.getMaxValue())));
        // In two-list mode wheel 2 is set here because refresh2 returns early; in linked mode
        // refresh2 refills wheel 2 and wheel 3 and fill clamps option2 and option3.
        if (nPicker) wheel2.setValue(Math.max(0, Math.min(option2, wheel2.getMaxValue())));
        refresh2(option2, option3);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private String cancelText;
        private int contentTextSize = 18;
        private int dividerColor;
        private float lineSpacingMultiplier = 1.6f;
        private boolean isDismiss = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            this.lineSpacingMultiplier = multiplier;
            return this;
        }

        /**
         * false: the picker stays open after confirm (the caller closes it).
         */
        public Builder setIsDismiss(boolean isDismiss) {
            this.isDismiss = isDismiss;
            return this;
        }

        /**
         * T is chosen at the call site, since the builder itself is not generic.
         */
        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
