/*
 * Binds RenterWithDayActivity's six @BindView fields to views found by id, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, so it only works
 * after the layout from initView is set. Each lookup is required: a missing id or a view of the
 * wrong type throws instead of leaving a null field. unbind nulls every field and the target
 * reference.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public class RenterWithDayActivity_ViewBinding implements Unbinder {
    private RenterWithDayActivity target;

    @UiThread
    public RenterWithDayActivity_ViewBinding(RenterWithDayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenterWithDayActivity_ViewBinding(RenterWithDayActivity target, View source) {
        this.target = target;

        // The ids match the R2 ids in the @BindView annotations; the quoted field name only
        // appears in the error message when a lookup fails.
        target.detailTb = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'detailTb'", MagicIndicator.class);
        target.detailVp = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'detailVp'", ViewPager.class);
        target.threeTv = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'threeTv'", TextView.class);
        target.sevenTv = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'sevenTv'", TextView.class);
        target.fifteenTv = Utils.findRequiredViewAsType(source, R.id.tv_fifteen, "field 'fifteenTv'", TextView.class);
        target.thirtyTv = Utils.findRequiredViewAsType(source, R.id.tv_thirty, "field 'thirtyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenterWithDayActivity target = this.target;
        // Clearing the target first makes a second unbind throw instead of quietly nulling fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailTb = null;
        target.detailVp = null;
        target.threeTv = null;
        target.sevenTv = null;
        target.fifteenTv = null;
        target.thirtyTv = null;
    }
}
