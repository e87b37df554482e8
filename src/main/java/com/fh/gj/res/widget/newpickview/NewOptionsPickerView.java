/*
 * Dialog with up to two linked NumberPicker wheels and an optional form above them. The
 * constructor builds both wheels, hides the second, wires the confirm button and inserts the form;
 * setPicker loads the lists, refills the second wheel for the first wheel's value and shows the
 * dialog. Turning the first wheel refills the second from the matching sublist, and returnData
 * hands both wheel values to the builder's listener.
 */
package com.fh.gj.res.widget.newpickview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.fh.gj.res.widget.dialog.AddContentViewListener;
import com.fh.gj.res.widget.newpickview.pick.BasePickerDialog;

import java.util.List;

/**
 * Picker with a form above the wheels (the external view): the caller puts the options of the
 * focused field on the wheels ({@link #setPicker}, which also opens the sheet) and takes the
 * current choice with {@link #returnData()} (usually from the confirm button).
 */
public class NewOptionsPickerView<T> extends BasePickerDialog {

    public interface OnOptionsSelectListener {
        /**
         * options3 is always 0 from this class; v and v2 are the two wheels.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v, View v2);
    }

    /**
     * Set-up of the external view, for callers that only need the root view.
     */
    public interface OnContentViewInitListener {
        void initContentView(View rootView);
    }

    private final Builder builder;
    private final NumberPicker wheel1, wheel2;
    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;

    private NewOptionsPickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        contentTextSize = builder.contentTextSize;
        wheel1 = newWheel();
        wheel2 = newWheel();
        llWheels.addView(wheel1);
        llWheels.addView(wheel2);
        wheel2.setVisibility(View.GONE);
        // Each change of the first wheel refills the second from the new parent's sublist and
        // resets it to its first entry.
        wheel1.setOnValueChangedListener((p, o, n) -> refresh2(0));
        // INVISIBLE, not GONE, so the button still takes its space in the layout.
        btnCancel.setVisibility(View.INVISIBLE);
        // A confirm listener replaces the default entirely: it must call returnData() and
        // dismiss() itself if it wants them.
        btnSubmit.setOnClickListener(v -> {
            if (builder.confirmListener != null) {
                builder.confirmListener.onClick(v);
            } else {
                returnData();
                dismiss();
            }
        });

        View external = builder.externalView;
        // An explicit external view wins; otherwise a non-zero layout id from the content listener
        // is inflated with llExternal giving layout params but without attaching.
        if (external == null && builder.contentViewListener != null && builder.contentViewListener.getLayoutId() != 0) {
            external = LayoutInflater.from(context).inflate(builder.contentViewListener.getLayoutId(), llExternal, false);
        }
        if (external != null) {
            // A view can have only one parent, so it is detached from any earlier one first, or
            // addView would throw.
            if (external.getParent() instanceof ViewGroup) ((ViewGroup) external.getParent()).removeView(external);
            llExternal.addView(external);
            llExternal.setVisibility(View.VISIBLE);
            // The root-view listener runs before the content listener's initContentView and
            // initView.
            if (builder.initListener != null) builder.initListener.initContentView(external);
            if (builder.contentViewListener != null) {
                builder.contentViewListener.initContentView(external);
                if (external instanceof ViewGroup) builder.contentViewListener.initView((ViewGroup) external);
            }
        }
        // Called whether or not a form was added.
        if (builder.contentViewListener != null) builder.contentViewListener.addContentView();
    }

    /**
     * Puts the options on the wheel and opens the sheet.
     */
    public void setPicker(List<? extends T> options1Items) {
        // A null second list keeps the second wheel hidden.
        setPicker(options1Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        fill(wheel1, options1Items, 0);
        refresh2(0);
        show();
    }

    /**
     * With no second list the wheel is hidden; a first-wheel value past the end of the second list
     * fills it with null.
     */
    private void refresh2(int selected) {
        if (options2Items == null) {
            wheel2.setVisibility(View.GONE);
            return;
        }
        wheel2.setVisibility(View.VISIBLE);
        int i1 = wheel1.getValue();
        fill(wheel2, i1 < options2Items.size() ? options2Items.get(i1) : null, selected);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        // Ignored until setPicker has given the wheels their items.
        if (options1Items == null) return;
        // Clamped to the wheel's range: with maxValue 4, option 9 selects 4. NumberPicker.setValue
        // does not fire the change listener, so the second wheel is refilled here with option2
        // selected.
        wheel1.setValue(Math.max(0, Math.min(option1, wheel1.getMaxValue())));
        refresh2(option2);
    }

    /**
     * true hides the wheels (e.g. while a typed field has focus); false shows them again.
     */
    public void setOptionsPickerHide(boolean hide) {
        llWheels.setVisibility(hide ? View.GONE : View.VISIBLE);
        // Also opens the dialog.
        show();
    }

    /**
     * Hands the current wheel positions to the select listener, then lets the content handle it.
     */
    public void returnData() {
        if (options1Items != null && !options1Items.isEmpty() && builder.listener != null) {
            // The second value is 0 whenever that wheel is hidden. An empty first list sends
            // nothing to the listener, yet the content listener still gets addContentHandleData.
            builder.listener.onOptionsSelect(wheel1.getValue(),
                    wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0, 0, wheel1, wheel2);
        }
        if (builder.contentViewListener != null) builder.contentViewListener.addContentHandleData();
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private ViewGroup externalView;
        private AddContentViewListener contentViewListener;
        private OnContentViewInitListener initListener;
        private View.OnClickListener confirmListener;
        /**
         * Wheel text size unless setContentTextSize changes it.
         */
        private int contentTextSize = 18;
        private int dividerColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setExternalView(ViewGroup externalView) {
            this.externalView = externalView;
            return this;
        }

        public Builder addContentView(AddContentViewListener listener) {
            this.contentViewListener = listener;
            return this;
        }

        public Builder addContentView(OnContentViewInitListener listener) {
            this.initListener = listener;
            return this;
        }

        public Builder addConfirmBtnClickListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public <T> NewOptionsPickerView<T> build() {
            return new NewOptionsPickerView<>(this);
        }
    }
}
