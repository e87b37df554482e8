/*
 * Looks up the views of a GeneralizeEntryActivity layout, stores them in the activity's fields,
 * and sends taps on four of them to the activity's onViewClick. The constructor finds each
 * required view in the source tree and casts it to its declared type. For each clickable view it
 * also keeps a private reference so that unbind can detach the listener. Call unbind once after
 * construction: it nulls the activity fields, clears the four listeners and drops those
 * references, and a second call throws IllegalStateException.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class GeneralizeEntryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; a null value means the bindings have already been
     * cleared, and unbind relies on that.
     */
    private GeneralizeEntryActivity target;

    /**
     * These four references exist only so unbind can remove the listeners set in the constructor,
     * because the activity's own fields are nulled separately.
     */
    private View rechargeRlView;
    private View tvRechargeView;
    private View tvDetailView;
    private View llCouponView;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * window. The content view must already be set, or the required lookups throw.
     */
    public GeneralizeEntryActivity_ViewBinding(GeneralizeEntryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GeneralizeEntryActivity_ViewBinding(final GeneralizeEntryActivity target, View source) {
        this.target = target;

        // Throws if the id is not found or the view is not a RelativeLayout; the quoted text only
        // names the field in that error message.
        target.discountRl = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'discountRl'", RelativeLayout.class);
        target.discountTv = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'discountTv'", TextView.class);
        View view;
        // The view is found once and then cast, because the same view both fills the rechargeRl
        // field and receives the click handler.
        view = Utils.findRequiredView(source, R.id.rl_recharge, "field 'rechargeRl' and method 'onViewClick'");
        target.rechargeRl = Utils.castView(view, R.id.rl_recharge, "field 'rechargeRl'", RelativeLayout.class);
        rechargeRlView = view;
        // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the
        // previous one has been handed off, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call the same onViewClick, so that method must tell
                // them apart by the view it receives, for example by its id.
                target.onViewClick(p0);
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeRefreshLayout'", CustomSwipeToRefreshLayout.class);
        target.vpMenu = Utils.findRequiredViewAsType(source, R.id.vp_menu, "field 'vpMenu'", ViewPager.class);
        target.menuIndicator = Utils.findRequiredViewAsType(source, R.id.menu_indicator, "field 'menuIndicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClick'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClick'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvAccountCash = Utils.findRequiredViewAsType(source, R.id.tv_account_cash, "field 'tvAccountCash'", TextView.class);
        target.tvAccountCoin = Utils.findRequiredViewAsType(source, R.id.tv_account_coin, "field 'tvAccountCoin'", TextView.class);
        target.tvAccountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_account_coupon, "field 'tvAccountCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClick'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        llCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GeneralizeEntryActivity target = this.target;
        // This guard makes unbind single-use: target is cleared before anything else, so a second
        // call sees null and throws instead of touching stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.discountRl = null;
        target.discountTv = null;
        target.rechargeRl = null;
        target.mSwipeRefreshLayout = null;
        target.vpMenu = null;
        target.menuIndicator = null;
        target.tvRecharge = null;
        target.tvDetail = null;
        target.tvAccountCash = null;
        target.tvAccountCoin = null;
        target.tvAccountCoupon = null;
        target.llCoupon = null;

        // The anonymous listeners capture target, so clearing them stops the views from keeping
        // the activity reachable after unbind.
        rechargeRlView.setOnClickListener(null);
        rechargeRlView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        llCouponView.setOnClickListener(null);
        llCouponView = null;
    }
}
