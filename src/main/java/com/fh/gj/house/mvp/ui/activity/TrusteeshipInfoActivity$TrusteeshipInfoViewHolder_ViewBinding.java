/*
 * Binds the trusteeship info section of the holder. The personnel item and four fee input rows
 * (time, way, price, deposit) get debounced clicks forwarded to the holder's onViewClick. The
 * pay-time item and the other-fees container are bound as plain fields. unbind nulls all seven
 * holder fields, detaches the five listeners, and throws on a repeat call. The fee-way, price and
 * deposit ids are also bound by the popup holder's binding, each within its own source root.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonInputLinearLayout;

/**
 * <pre>
 *     desc   : 托管信息
 * </pre>
 */

public class TrusteeshipInfoActivity$TrusteeshipInfoViewHolder_ViewBinding implements Unbinder {
  private TrusteeshipInfoActivity.TrusteeshipInfoViewHolder target;

  /**
   * One view field per listener set below; unbind uses them after the holder's fields are already
   * cleared.
   */
  private View viewCivPageUser;

  private View viewLlTsTime;

  private View viewLlTsWay;

  private View viewLlTsPrice;

  private View viewLlTsDeposit;

  public TrusteeshipInfoActivity$TrusteeshipInfoViewHolder_ViewBinding(
      final TrusteeshipInfoActivity.TrusteeshipInfoViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_ghi_gain_house_personnel, "field 'mCivPageUser' and method 'onViewClick'");
    target.mCivPageUser = Utils.castView(view, R.id.civ_ghi_gain_house_personnel, "field 'mCivPageUser'", ClickItemView.class);
    viewCivPageUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Bound between clickable views but with no listener, so it has no matching view field.
    target.civPayTime = Utils.findRequiredViewAsType(source, R.id.civ_pay_time, "field 'civPayTime'", ClickItemView.class);
    // The message names both field and method, so a missing id reports that the field and the
    // click handler both depend on it.
    view = Utils.findRequiredView(source, R.id.cil_ghi_pay_the_fees_time, "field 'mLlTsTime' and method 'onViewClick'");
    target.mLlTsTime = Utils.castView(view, R.id.cil_ghi_pay_the_fees_time, "field 'mLlTsTime'", CommonInputLinearLayout.class);
    viewLlTsTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_ghi_pay_the_fees_way, "field 'mLlTsWay' and method 'onViewClick'");
    target.mLlTsWay = Utils.castView(view, R.id.cil_ghi_pay_the_fees_way, "field 'mLlTsWay'", CommonInputLinearLayout.class);
    viewLlTsWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_gain_house_price, "field 'mLlTsPrice' and method 'onViewClick'");
    target.mLlTsPrice = Utils.castView(view, R.id.cil_gain_house_price, "field 'mLlTsPrice'", CommonInputLinearLayout.class);
    viewLlTsPrice = view;
    // The price and deposit rows forward to the same handler as the time and way rows, so the
    // handler must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_gain_house_cash_pledge, "field 'mLlTsDeposit' and method 'onViewClick'");
    target.mLlTsDeposit = Utils.castView(view, R.id.cil_gain_house_cash_pledge, "field 'mLlTsDeposit'", CommonInputLinearLayout.class);
    viewLlTsDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This is the last lookup, so a missing container throws after the five listeners above are
    // already attached, leaving target partly bound.
    target.mLlOtherFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_add_other_fees_container, "field 'mLlOtherFeesContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TrusteeshipInfoActivity.TrusteeshipInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivPageUser = null;
    target.civPayTime = null;
    target.mLlTsTime = null;
    target.mLlTsWay = null;
    target.mLlTsPrice = null;
    target.mLlTsDeposit = null;
    target.mLlOtherFeesContainer = null;

    // Detaching in binding order lets each view stop referencing target through its listener.
    viewCivPageUser.setOnClickListener(null);
    viewCivPageUser = null;
    viewLlTsTime.setOnClickListener(null);
    viewLlTsTime = null;
    viewLlTsWay.setOnClickListener(null);
    viewLlTsWay = null;
    viewLlTsPrice.setOnClickListener(null);
    viewLlTsPrice = null;
    viewLlTsDeposit.setOnClickListener(null);
    viewLlTsDeposit = null;
  }
}
