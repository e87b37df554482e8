/*
 * Looks up every view of the add-reservation form under a root view and stores each one in a field
 * of the activity. unbind sets those same fields back to null. No click listeners are attached
 * here, so the activity wires up any interaction itself after binding. Twenty-one fields are bound
 * and cleared in matching order. The constructor and unbind must stay in step whenever a field is
 * added or removed, or a view will be left pointing at a destroyed screen.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonInputLinearLayout;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public final class AddReservationActivity_ViewBinding implements Unbinder {
  private AddReservationActivity target;

  /**
   * Convenience form that uses the decor view as the root for lookups.
   */
  public AddReservationActivity_ViewBinding(AddReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order, and the first missing id throws, naming the field in the
   * message.
   */
  public AddReservationActivity_ViewBinding(AddReservationActivity target, View source) {
    this.target = target;

    // The typed lookup checks that the found view is a TextView and fails with the quoted field
    // name if it is not.
    target.tvRoomDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_room_detail_info, "field 'tvRoomDetailInfo'", TextView.class);
    target.tvRbiLocation = Utils.findRequiredViewAsType(source, R.id.tv_rbi_location, "field 'tvRbiLocation'", TextView.class);
    target.civLesseePhone = Utils.findRequiredViewAsType(source, R.id.civ_lessee_phone, "field 'civLesseePhone'", ClickItemView.class);
    target.civLesseeName = Utils.findRequiredViewAsType(source, R.id.civ_lessee_name, "field 'civLesseeName'", ClickItemView.class);
    target.civLesseeCardType = Utils.findRequiredViewAsType(source, R.id.civ_lessee_card_type, "field 'civLesseeCardType'", ClickItemView.class);
    target.civLesseeCardNo = Utils.findRequiredViewAsType(source, R.id.civ_lessee_card_no, "field 'civLesseeCardNo'", ClickItemView.class);
    target.civRentStartTime = Utils.findRequiredViewAsType(source, R.id.civ_rent_start_time, "field 'civRentStartTime'", ClickItemView.class);
    target.civRentEndTime = Utils.findRequiredViewAsType(source, R.id.civ_rent_end_time, "field 'civRentEndTime'", ClickItemView.class);
    // Bound as the project's flow layout type, so the layout must declare that exact class, or a
    // subclass of it, for this id.
    target.tflTiDeadline = Utils.findRequiredViewAsType(source, R.id.tfl_ti_deadline, "field 'tflTiDeadline'", TagFlowLayout.class);
    target.cilPayWayShow = Utils.findRequiredViewAsType(source, R.id.cil_pay_way_show, "field 'cilPayWayShow'", CommonInputLinearLayout.class);
    target.cilMonthRentPriceShow = Utils.findRequiredViewAsType(source, R.id.cil_month_rent_price_show, "field 'cilMonthRentPriceShow'", CommonInputLinearLayout.class);
    target.cilCashPledgeShow = Utils.findRequiredViewAsType(source, R.id.cil_cash_pledge_show, "field 'cilCashPledgeShow'", CommonInputLinearLayout.class);
    target.civPayEarnestTime = Utils.findRequiredViewAsType(source, R.id.civ_pay_earnest_time, "field 'civPayEarnestTime'", ClickItemView.class);
    target.civPayEarnestPeriodOfValidity = Utils.findRequiredViewAsType(source, R.id.civ_pay_earnest_period_of_validity, "field 'civPayEarnestPeriodOfValidity'", ClickItemView.class);
    target.civEarnest = Utils.findRequiredViewAsType(source, R.id.civ_earnest, "field 'civEarnest'", ClickItemView.class);
    target.llRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    target.tvPushAgain = Utils.findRequiredViewAsType(source, R.id.tv_push_again, "field 'tvPushAgain'", TextView.class);
    target.tvCancelReservation = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reservation, "field 'tvCancelReservation'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    // The only untyped lookup here, because the field is declared as a plain View.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReservationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be garbage collected even if the activity object
    // outlives its window.
    target.tvRoomDetailInfo = null;
    target.tvRbiLocation = null;
    target.civLesseePhone = null;
    target.civLesseeName = null;
    target.civLesseeCardType = null;
    target.civLesseeCardNo = null;
    target.civRentStartTime = null;
    target.civRentEndTime = null;
    target.tflTiDeadline = null;
    target.cilPayWayShow = null;
    target.cilMonthRentPriceShow = null;
    target.cilCashPledgeShow = null;
    target.civPayEarnestTime = null;
    target.civPayEarnestPeriodOfValidity = null;
    target.civEarnest = null;
    target.llRemind = null;
    target.tvPushAgain = null;
    target.tvCancelReservation = null;
    target.tvNext = null;
    target.vBottom = null;
    target.llBottom = null;
  }
}
