/*
 * Binds the popup version of the fee inputs: the way, price and deposit rows are looked up under
 * the popup root, and each forwards debounced clicks to the holder's onViewClick. It reuses the
 * same three ids as the trusteeship info section. That works because findRequiredView searches
 * only beneath the source it is given. unbind nulls the three fields, removes the listeners, and
 * can run once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CommonInputLinearLayout;

/**
 * <pre>
 *     desc   : 托管信息
 * </pre>
 */

public class TrusteeshipInfoActivity$TrusteeshipPopViewHolder_ViewBinding implements Unbinder {
  private TrusteeshipInfoActivity.TrusteeshipPopViewHolder target;

  /**
   * Held so unbind can clear the listener; there is one such field per clickable row.
   */
  private View viewLlWay;

  private View viewLlPrice;

  private View viewLlDeposit;

  public TrusteeshipInfoActivity$TrusteeshipPopViewHolder_ViewBinding(
      final TrusteeshipInfoActivity.TrusteeshipPopViewHolder target, View source) {
    this.target = target;

    View view;
    // If source contained two views with this id, the one that findViewById returns first would be
    // bound.
    view = Utils.findRequiredView(source, R.id.cil_ghi_pay_the_fees_way, "field 'mLlWay' and method 'onViewClick'");
    target.mLlWay = Utils.castView(view, R.id.cil_ghi_pay_the_fees_way, "field 'mLlWay'", CommonInputLinearLayout.class);
    viewLlWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_gain_house_price, "field 'mLlPrice' and method 'onViewClick'");
    target.mLlPrice = Utils.castView(view, R.id.cil_gain_house_price, "field 'mLlPrice'", CommonInputLinearLayout.class);
    viewLlPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_gain_house_cash_pledge, "field 'mLlDeposit' and method 'onViewClick'");
    target.mLlDeposit = Utils.castView(view, R.id.cil_gain_house_cash_pledge, "field 'mLlDeposit'", CommonInputLinearLayout.class);
    viewLlDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrusteeshipInfoActivity.TrusteeshipPopViewHolder target = this.target;
    // Clearing target before the field resets means a second unbind throws here instead of calling
    // setOnClickListener on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWay = null;
    target.mLlPrice = null;
    target.mLlDeposit = null;

    viewLlWay.setOnClickListener(null);
    viewLlWay = null;
    viewLlPrice.setOnClickListener(null);
    viewLlPrice = null;
    viewLlDeposit.setOnClickListener(null);
    viewLlDeposit = null;
  }
}
