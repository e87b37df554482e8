/*
 * Finds the add-renter form's views under a root view and assigns them straight to 38 fields of
 * AddRenterActivity, then nulls those same 38 fields in unbind(). No click listeners are attached
 * here, so unlike bindings with listeners it keeps no view references of its own, and target is
 * its only state. Every lookup is required and typed, so the constructor throws on the first id
 * that is missing from the layout or bound to a view of another class.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonInputLinearLayout;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public final class AddRenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets it to null and treats that null as proof that
   * the bindings were already cleared.
   */
  private AddRenterActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  public AddRenterActivity_ViewBinding(AddRenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order written. Because it stops at the first failing lookup, every field after
   * that point stays unset.
   */
  public AddRenterActivity_ViewBinding(AddRenterActivity target, View source) {
    this.target = target;

    // The lessee and sign-type rows are ClickItemView fields; nothing here attaches click handling
    // to them.
    target.civSignType = Utils.findRequiredViewAsType(source, R.id.civ_sign_type, "field 'civSignType'", ClickItemView.class);
    target.civLesseePhone = Utils.findRequiredViewAsType(source, R.id.civ_lessee_phone, "field 'civLesseePhone'", ClickItemView.class);
    target.civLesseeName = Utils.findRequiredViewAsType(source, R.id.civ_lessee_name, "field 'civLesseeName'", ClickItemView.class);
    target.civLesseeCertificateNumber = Utils.findRequiredViewAsType(source, R.id.civ_lessee_certificate_number, "field 'civLesseeCertificateNumber'", ClickItemView.class);
    target.civLesseeCertificateType = Utils.findRequiredViewAsType(source, R.id.civ_lessee_certificate_type, "field 'civLesseeCertificateType'", ClickItemView.class);
    target.civLesseeMoreInfo = Utils.findRequiredViewAsType(source, R.id.civ_lessee_more_info, "field 'civLesseeMoreInfo'", ClickItemView.class);
    // Plain TextViews for the room summary, store name and location text.
    target.tvCompileRoomBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_compile_room_basic_info, "field 'tvCompileRoomBasicInfo'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvRbiRoomDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_rbi_room_detail_info, "field 'tvRbiRoomDetailInfo'", TextView.class);
    target.tvRbiLocation = Utils.findRequiredViewAsType(source, R.id.tv_rbi_location, "field 'tvRbiLocation'", TextView.class);
    target.civRentStartTime = Utils.findRequiredViewAsType(source, R.id.civ_rent_start_time, "field 'civRentStartTime'", ClickItemView.class);
    target.civRentEndTime = Utils.findRequiredViewAsType(source, R.id.civ_rent_end_time, "field 'civRentEndTime'", ClickItemView.class);
    // tflTiDeadline and houseTfl are both TagFlowLayout views, and the cast throws if the layout
    // puts another class under either id.
    target.tflTiDeadline = Utils.findRequiredViewAsType(source, R.id.tfl_ti_deadline, "field 'tflTiDeadline'", TagFlowLayout.class);
    target.civPayTime = Utils.findRequiredViewAsType(source, R.id.civ_pay_time, "field 'civPayTime'", ClickItemView.class);
    target.civContractScanFile = Utils.findRequiredViewAsType(source, R.id.civ_contract_scan_file, "field 'civContractScanFile'", ClickItemView.class);
    // The three CommonInputLinearLayout fields come from ids whose names differ from the field
    // names, for example cil_pay_way to cilPayWayShow. A rename on either side must keep each pair
    // matched.
    target.cilPayWayShow = Utils.findRequiredViewAsType(source, R.id.cil_pay_way, "field 'cilPayWayShow'", CommonInputLinearLayout.class);
    target.cilMonthRentPriceShow = Utils.findRequiredViewAsType(source, R.id.cil_month_rent_price, "field 'cilMonthRentPriceShow'", CommonInputLinearLayout.class);
    target.cilCashPledgeShow = Utils.findRequiredViewAsType(source, R.id.cil_cash_pledge, "field 'cilCashPledgeShow'", CommonInputLinearLayout.class);
    target.tvAddOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_add_other_fee, "field 'tvAddOtherFee'", TextView.class);
    target.tvAddOtherDeposit = Utils.findRequiredViewAsType(source, R.id.tv_add_other_deposit, "field 'tvAddOtherDeposit'", TextView.class);
    // Container bound as a LinearLayout; a layout that uses another view class for this id fails
    // at bind time.
    target.llAddDepositFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_add_deposit_fees_container, "field 'llAddDepositFeesContainer'", LinearLayout.class);
    target.civEmergencyContact = Utils.findRequiredViewAsType(source, R.id.civ_emergency_contact, "field 'civEmergencyContact'", ClickItemView.class);
    target.civLiveWithPeople = Utils.findRequiredViewAsType(source, R.id.civ_live_with_people, "field 'civLiveWithPeople'", ClickItemView.class);
    target.civSignInfo = Utils.findRequiredViewAsType(source, R.id.civ_sign_info, "field 'civSignInfo'", ClickItemView.class);
    target.civRentUse = Utils.findRequiredViewAsType(source, R.id.civ_rent_use, "field 'civRentUse'", ClickItemView.class);
    target.civRenterSource = Utils.findRequiredViewAsType(source, R.id.civ_renter_source, "field 'civRenterSource'", ClickItemView.class);
    target.civAgent = Utils.findRequiredViewAsType(source, R.id.civ_agent, "field 'civAgent'", ClickItemView.class);
    target.mCivSelectHouse = Utils.findRequiredViewAsType(source, R.id.civ_select_house, "field 'mCivSelectHouse'", ClickItemView.class);
    target.tvBillPreview = Utils.findRequiredViewAsType(source, R.id.tv_bill_preview, "field 'tvBillPreview'", TextView.class);
    target.tvNextStepBill = Utils.findRequiredViewAsType(source, R.id.tv_next_step_bill, "field 'tvNextStepBill'", TextView.class);
    // locationCl and houseTypeRl are cast to ConstraintLayout and RelativeLayout. Changing the
    // layout's view type for these ids makes castView throw when the activity binds.
    target.locationCl = Utils.findRequiredViewAsType(source, R.id.cl_location, "field 'locationCl'", ConstraintLayout.class);
    target.houseTypeRl = Utils.findRequiredViewAsType(source, R.id.rl_houseType, "field 'houseTypeRl'", RelativeLayout.class);
    target.houseTfl = Utils.findRequiredViewAsType(source, R.id.tfl_house, "field 'houseTfl'", TagFlowLayout.class);
    target.civLiquidatedDamages = Utils.findRequiredViewAsType(source, R.id.civ_liquidated_damages, "field 'civLiquidatedDamages'", ClickItemView.class);
    target.civOverdue = Utils.findRequiredViewAsType(source, R.id.civ_overdue, "field 'civOverdue'", ClickItemView.class);
    // The two sign-type choices, person and company, are plain TextViews with no listeners
    // attached here.
    target.tvTypePeople = Utils.findRequiredViewAsType(source, R.id.tv_type_people, "field 'tvTypePeople'", TextView.class);
    target.tvTypeCompany = Utils.findRequiredViewAsType(source, R.id.tv_type_company, "field 'tvTypeCompany'", TextView.class);
    target.civRentCalcType = Utils.findRequiredViewAsType(source, R.id.civ_rent_calc_type, "field 'civRentCalcType'", ClickItemView.class);
  }

  /**
   * Throws if called twice. Otherwise it nulls every field the constructor set, so the activity
   * holds no views after unbinding.
   */
  @Override
  public void unbind() {
    AddRenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

    // This list must mirror the constructor's. A field bound there but missing here would keep its
    // view after unbind.
    target.civSignType = null;
    target.civLesseePhone = null;
    target.civLesseeName = null;
    target.civLesseeCertificateNumber = null;
    target.civLesseeCertificateType = null;
    target.civLesseeMoreInfo = null;
    target.tvCompileRoomBasicInfo = null;
    target.tvStoreName = null;
    target.tvRbiRoomDetailInfo = null;
    target.tvRbiLocation = null;
    target.civRentStartTime = null;
    target.civRentEndTime = null;
    target.tflTiDeadline = null;
    target.civPayTime = null;
    target.civContractScanFile = null;
    target.cilPayWayShow = null;
    target.cilMonthRentPriceShow = null;
    target.cilCashPledgeShow = null;
    target.tvAddOtherFee = null;
    target.tvAddOtherDeposit = null;
    target.llAddDepositFeesContainer = null;
    target.civEmergencyContact = null;
    target.civLiveWithPeople = null;
    target.civSignInfo = null;
    target.civRentUse = null;
    target.civRenterSource = null;
    target.civAgent = null;
    target.mCivSelectHouse = null;
    target.tvBillPreview = null;
    target.tvNextStepBill = null;
    target.locationCl = null;
    target.houseTypeRl = null;
    target.houseTfl = null;
    target.civLiquidatedDamages = null;
    target.civOverdue = null;
    target.tvTypePeople = null;
    target.tvTypeCompany = null;
    target.civRentCalcType = null;
  }
}
