/*
 * Binds the rent price screen's views to CompileRentPriceInfoActivity and routes two click
 * handlers to its onViewClicked. Four views are plain field assignments. Two TextViews also get
 * debounced click listeners, and those views are kept here as well. Unbind nulls the activity's
 * fields and then detaches both listeners, and it may run only once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CommonInputLinearLayout;

public final class CompileRentPriceInfoActivity_ViewBinding implements Unbinder {
  private CompileRentPriceInfoActivity target;

  /**
   * Kept so unbind can remove this view's listener after the activity's field has been nulled.
   */
  private View viewAddOtherFee;

  private View viewSaveRentPriceInfo;

  public CompileRentPriceInfoActivity_ViewBinding(CompileRentPriceInfoActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the two anonymous listeners can capture it. Each listener then holds a
   * reference to the activity until unbind detaches it.
   */
  public CompileRentPriceInfoActivity_ViewBinding(final CompileRentPriceInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id reports both.
    // castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_crp_add_other_fee, "field 'tvCrpAddOtherFee' and method 'onViewClicked'");
    target.tvCrpAddOtherFee = Utils.castView(view, R.id.tv_crp_add_other_fee, "field 'tvCrpAddOtherFee'", TextView.class);
    viewAddOtherFee = view;
    // The debouncing listener drops further clicks until the current one has been handled and
    // re-enabled on the main thread, so a fast double tap reaches onViewClicked once. The clicked
    // view is passed on so the activity can tell this view from the save view by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cilPayWayShow = Utils.findRequiredViewAsType(source, R.id.cil_pay_way, "field 'cilPayWayShow'", CommonInputLinearLayout.class);
    target.cilMonthRentPriceShow = Utils.findRequiredViewAsType(source, R.id.cil_month_rent_price, "field 'cilMonthRentPriceShow'", CommonInputLinearLayout.class);
    target.cilCashPledgeShow = Utils.findRequiredViewAsType(source, R.id.cil_cash_pledge, "field 'cilCashPledgeShow'", CommonInputLinearLayout.class);
    target.llRentPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_rent_price_info, "field 'llRentPriceInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save_rent_price_info, "field 'tvSaveRentPriceInfo' and method 'onViewClicked'");
    target.tvSaveRentPriceInfo = Utils.castView(view, R.id.tv_save_rent_price_info, "field 'tvSaveRentPriceInfo'", TextView.class);
    viewSaveRentPriceInfo = view;
    // Routes to the same onViewClicked as the add-fee view, which tells the two apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompileRentPriceInfoActivity target = this.target;
    // Null means unbind already ran, so a repeat call throws before touching the listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCrpAddOtherFee = null;
    target.cilPayWayShow = null;
    target.cilMonthRentPriceShow = null;
    target.cilCashPledgeShow = null;
    target.llRentPriceInfo = null;
    target.tvSaveRentPriceInfo = null;

    // Removing the listeners drops the activity reference each captured listener holds. This uses
    // the separately kept views, so it still works after the fields above are null.
    viewAddOtherFee.setOnClickListener(null);
    viewAddOtherFee = null;
    viewSaveRentPriceInfo.setOnClickListener(null);
    viewSaveRentPriceInfo = null;
  }
}
