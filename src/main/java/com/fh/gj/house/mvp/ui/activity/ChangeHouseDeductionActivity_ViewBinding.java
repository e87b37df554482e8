/*
 * Finds the eight views of the house deduction screen and assigns them to fields of
 * ChangeHouseDeductionActivity. Most are ClickItemView rows, joined by one LinearLayout and two
 * TextViews. unbind sets the same eight fields back to null and allows only one call per binding.
 * No click listeners are attached here, so this binding holds no view of its own to release.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class ChangeHouseDeductionActivity_ViewBinding implements Unbinder {
  private ChangeHouseDeductionActivity target;

  public ChangeHouseDeductionActivity_ViewBinding(ChangeHouseDeductionActivity target) {
    // Uses the decor view of the activity's window as the search root, which only works once the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHouseDeductionActivity_ViewBinding(ChangeHouseDeductionActivity target, View source) {
    this.target = target;

    // Any of these lookups throws if its id is missing or the view has another class, so a layout
    // that drops one of these ids fails when this constructor runs rather than later when the
    // field is used.
    target.mCivNewHouseAddress = Utils.findRequiredViewAsType(source, R.id.civ_new_house_address, "field 'mCivNewHouseAddress'", ClickItemView.class);
    target.mCivOldHouseSurplusPrice = Utils.findRequiredViewAsType(source, R.id.civ_old_house_surplus_price, "field 'mCivOldHouseSurplusPrice'", ClickItemView.class);
    target.mCivDeductionWay = Utils.findRequiredViewAsType(source, R.id.civ_deduction_way, "field 'mCivDeductionWay'", ClickItemView.class);
    // mLlPayDetail is bound as a LinearLayout, so the layout entry for ll_pay_detail has to be
    // that class or one derived from it for the cast to pass.
    target.mLlPayDetail = Utils.findRequiredViewAsType(source, R.id.ll_pay_detail, "field 'mLlPayDetail'", LinearLayout.class);
    target.mCivPriceCount = Utils.findRequiredViewAsType(source, R.id.civ_price_count, "field 'mCivPriceCount'", ClickItemView.class);
    target.mCivNeedPay = Utils.findRequiredViewAsType(source, R.id.civ_need_pay, "field 'mCivNeedPay'", ClickItemView.class);
    target.mChangeHouse = Utils.findRequiredViewAsType(source, R.id.tv_change_house, "field 'mChangeHouse'", TextView.class);
    target.mtvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'mtvListTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeHouseDeductionActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here, leaving the activity fields
    // untouched by the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivNewHouseAddress = null;
    target.mCivOldHouseSurplusPrice = null;
    target.mCivDeductionWay = null;
    target.mLlPayDetail = null;
    target.mCivPriceCount = null;
    target.mCivNeedPay = null;
    target.mChangeHouse = null;
    target.mtvListTitle = null;
  }
}
