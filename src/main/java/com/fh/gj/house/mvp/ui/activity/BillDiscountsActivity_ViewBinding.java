/*
 * Looks up six views of the bill discount screen by resource id and stores each in a field of
 * BillDiscountsActivity, then clears those fields again in unbind. The one-argument constructor
 * searches from the window's decor view and hands off to the two-argument one, which does all the
 * lookups, so a caller can also bind against any other view tree.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CountEditText;

public final class BillDiscountsActivity_ViewBinding implements Unbinder {
    private BillDiscountsActivity target;

    /**
     * Reads the activity's window and its decor view, so this has to run after the activity's
     * content view has been set, or the required lookups below will not find their ids.
     */
    public BillDiscountsActivity_ViewBinding(BillDiscountsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillDiscountsActivity_ViewBinding(BillDiscountsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source tree or the view is not of the
        // given class, and the quoted field text names the field in that error.
        target.mSelectDiscountType = Utils.findRequiredViewAsType(source, R.id.civ_select_discount_type, "field 'mSelectDiscountType'", ClickItemView.class);
        target.mMonthRentPrice = Utils.findRequiredViewAsType(source, R.id.civ_month_rent_price, "field 'mMonthRentPrice'", ClickItemView.class);
        target.mDiscountsPrice = Utils.findRequiredViewAsType(source, R.id.civ_discounts_price, "field 'mDiscountsPrice'", ClickItemView.class);
        target.mAfterMonthRentPrice = Utils.findRequiredViewAsType(source, R.id.civ_after_discounts_price, "field 'mAfterMonthRentPrice'", ClickItemView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", CountEditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        BillDiscountsActivity target = this.target;
        // Because target is cleared before the fields are nulled, a second unbind call fails here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectDiscountType = null;
        target.mMonthRentPrice = null;
        target.mDiscountsPrice = null;
        target.mAfterMonthRentPrice = null;
        target.etRemark = null;
        target.tvConfirm = null;
    }
}
