/*
 * Binds views from the activity's layout onto fields of RentBeforeCheckDetailActivity. Taps on
 * four of them go to its onViewClick method, and unbind undoes all of it. The constructor looks up
 * each view id under one root view and stores the view in the activity's field. For the four
 * clickable views it also keeps the view here, so their listeners can be removed later. Binding
 * must happen after the activity's layout is in place. unbind may run only once per instance, and
 * a second call throws.
 */
package com.fh.gj.house.mvp.ui.activity.check;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class RentBeforeCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RentBeforeCheckDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * three View fields.
   */
  private View tvCheckBillView;

  private View civBeforeBillView;

  private View btnCheckRejectView;

  private View btnCheckPassView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup below fails.
   */
  public RentBeforeCheckDetailActivity_ViewBinding(RentBeforeCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent under source or, for the typed
   * calls, if the found view is not of the requested class. The quoted text names the field in
   * that message. None of these views is optional, so removing any of these ids from the layout
   * breaks binding.
   */
  public RentBeforeCheckDetailActivity_ViewBinding(final RentBeforeCheckDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be cast into the target field and
    // also kept for later listener removal.
    View view;
    target.rlCheckInfo = Utils.findRequiredViewAsType(source, R.id.rl_check_info, "field 'rlCheckInfo'", RelativeLayout.class);
    target.tvBillCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_check_status, "field 'tvBillCheckStatus'", TextView.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.tvCheckReason = Utils.findRequiredViewAsType(source, R.id.tv_check_reason, "field 'tvCheckReason'", TextView.class);
    target.clHouseInfo = Utils.findRequiredViewAsType(source, R.id.cl_house_info, "field 'clHouseInfo'", ConstraintLayout.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreName'", TextView.class);
    target.mCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'mCheckState'", TextView.class);
    target.mRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mRoomName'", TextView.class);
    target.ivCheckState = Utils.findRequiredViewAsType(source, R.id.iv_check_state, "field 'ivCheckState'", ImageView.class);
    target.llRenterInfo = Utils.findRequiredViewAsType(source, R.id.ll_renter_info, "field 'llRenterInfo'", LinearLayout.class);
    target.llRenterContainer = Utils.findRequiredViewAsType(source, R.id.ll_renter_container, "field 'llRenterContainer'", LinearLayout.class);
    // Taps on this view and on civ_before_bill, btn_check_reject and btn_check_pass all reach the
    // single onViewClick method. It receives the tapped view p0, so it must tell the four apart by
    // id.
    view = Utils.findRequiredView(source, R.id.tv_check_bill, "field 'tvCheckBill' and method 'onViewClick'");
    target.tvCheckBill = Utils.castView(view, R.id.tv_check_bill, "field 'tvCheckBill'", TextView.class);
    tvCheckBillView = view;
    // After one tap, the debouncing listener ignores further taps on this or any other debounced
    // view until the main thread runs the re-enable step posted by that tap. A quick double tap
    // therefore calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the activity reachable until unbind clears the listener.
        target.onViewClick(p0);
      }
    });

    target.civContractType = Utils.findRequiredViewAsType(source, R.id.civ_contract_type, "field 'civContractType'", ClickItemView.class);
    target.civContractPeriod = Utils.findRequiredViewAsType(source, R.id.civ_contract_period, "field 'civContractPeriod'", ClickItemView.class);
    target.civPayWay = Utils.findRequiredViewAsType(source, R.id.civ_pay_way, "field 'civPayWay'", ClickItemView.class);
    target.civContractMonthPrice = Utils.findRequiredViewAsType(source, R.id.civ_contract_month_price, "field 'civContractMonthPrice'", ClickItemView.class);
    target.civHousePrice = Utils.findRequiredViewAsType(source, R.id.civ_house_price, "field 'civHousePrice'", ClickItemView.class);
    // Bound like the TextView above; castView checks that the found view really is a ClickItemView
    // before it is stored.
    view = Utils.findRequiredView(source, R.id.civ_before_bill, "field 'civBeforeBill' and method 'onViewClick'");
    target.civBeforeBill = Utils.castView(view, R.id.civ_before_bill, "field 'civBeforeBill'", ClickItemView.class);
    civBeforeBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    target.civPapers = Utils.findRequiredViewAsType(source, R.id.civ_papers, "field 'civPapers'", ClickItemView.class);
    target.civCertificate = Utils.findRequiredViewAsType(source, R.id.civ_certificate, "field 'civCertificate'", ClickItemView.class);
    target.civLine = Utils.findRequiredViewAsType(source, R.id.civ_line, "field 'civLine'", ClickItemView.class);
    target.llDepositFeesInfo = Utils.findRequiredViewAsType(source, R.id.ll_deposit_fees_info, "field 'llDepositFeesInfo'", LinearLayout.class);
    target.llDepositFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_deposit_fees_container, "field 'llDepositFeesContainer'", LinearLayout.class);
    target.llOtherFeesInfo = Utils.findRequiredViewAsType(source, R.id.ll_other_fees_info, "field 'llOtherFeesInfo'", LinearLayout.class);
    target.llOtherFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_other_fees_container, "field 'llOtherFeesContainer'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llCheckRecordInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_record_info, "field 'llCheckRecordInfo'", LinearLayout.class);
    target.llCheckRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_check_record_container, "field 'llCheckRecordContainer'", LinearLayout.class);
    target.civOverdue = Utils.findRequiredViewAsType(source, R.id.civ_overdue, "field 'civOverdue'", ClickItemView.class);
    target.civSubsidy = Utils.findRequiredViewAsType(source, R.id.civ_subsidy, "field 'civSubsidy'", ClickItemView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // The reject and pass buttons share the same onViewClick handler as the two views above, so
    // their ids are what separate the two outcomes.
    view = Utils.findRequiredView(source, R.id.btn_check_reject, "field 'btnCheckReject' and method 'onViewClick'");
    target.btnCheckReject = Utils.castView(view, R.id.btn_check_reject, "field 'btnCheckReject'", Button.class);
    btnCheckRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_check_pass, "field 'btnCheckPass' and method 'onViewClick'");
    target.btnCheckPass = Utils.castView(view, R.id.btn_check_pass, "field 'btnCheckPass'", Button.class);
    btnCheckPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads into a local so the field can be nulled before the clearing below, making any later
    // unbind throw instead of touching the activity again.
    RentBeforeCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views; code in the activity
    // that touches these fields after unbind gets null.
    target.rlCheckInfo = null;
    target.tvBillCheckStatus = null;
    target.tvCheckInfo = null;
    target.tvCheckReason = null;
    target.clHouseInfo = null;
    target.mStoreName = null;
    target.mCheckState = null;
    target.mRoomName = null;
    target.ivCheckState = null;
    target.llRenterInfo = null;
    target.llRenterContainer = null;
    target.tvCheckBill = null;
    target.civContractType = null;
    target.civContractPeriod = null;
    target.civPayWay = null;
    target.civContractMonthPrice = null;
    target.civHousePrice = null;
    target.civBeforeBill = null;
    target.civPapers = null;
    target.civCertificate = null;
    target.civLine = null;
    target.llDepositFeesInfo = null;
    target.llDepositFeesContainer = null;
    target.llOtherFeesInfo = null;
    target.llOtherFeesContainer = null;
    target.tvRemark = null;
    target.llCheckRecordInfo = null;
    target.llCheckRecordContainer = null;
    target.civOverdue = null;
    target.civSubsidy = null;
    target.llCheck = null;
    target.btnCheckReject = null;
    target.btnCheckPass = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target. The four views are non-null here because the constructor either set all of
    // them or threw.
    tvCheckBillView.setOnClickListener(null);
    tvCheckBillView = null;
    civBeforeBillView.setOnClickListener(null);
    civBeforeBillView = null;
    btnCheckRejectView.setOnClickListener(null);
    btnCheckRejectView = null;
    btnCheckPassView.setOnClickListener(null);
    btnCheckPassView = null;
  }
}
