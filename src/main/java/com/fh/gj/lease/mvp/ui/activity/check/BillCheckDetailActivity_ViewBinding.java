/*
 * Connects a BillCheckDetailActivity to its check-detail layout by looking up each view by id
 * under a root view and storing it in the activity's fields. The reject and pass buttons are
 * routed to the activity's onViewClick. unbind undoes this: it nulls every field and removes both
 * click listeners through rejectView and passView, which are kept for that purpose. Construct
 * after the layout is in place, and unbind at most once.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class BillCheckDetailActivity_ViewBinding implements Unbinder {
  private BillCheckDetailActivity target;

  /**
   * Kept so unbind can detach the reject button's listener, which holds a reference to the
   * activity.
   */
  private View rejectView;

  private View passView;

  public BillCheckDetailActivity_ViewBinding(BillCheckDetailActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BillCheckDetailActivity_ViewBinding(BillCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is not under
    // source or the view is not the stated class. A layout change that drops or retypes one of
    // these ids therefore fails at bind time rather than leaving the field null.
    target.rlCheckInfo = Utils.findRequiredViewAsType(source, R.id.rl_check_info, "field 'rlCheckInfo'", RelativeLayout.class);
    target.tvBillCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_check_status, "field 'tvBillCheckStatus'", TextView.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.tvCheckReason = Utils.findRequiredViewAsType(source, R.id.tv_check_reason, "field 'tvCheckReason'", TextView.class);
    target.mCheckFee = Utils.findRequiredViewAsType(source, R.id.tv_check_fee, "field 'mCheckFee'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.mCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'mCheckState'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", TextView.class);
    target.tvBillDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_title, "field 'tvBillDetailTitle'", TextView.class);
    target.mLlFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_fees_container, "field 'mLlFeesContainer'", ViewGroup.class);
    target.llBillPeriod = Utils.findRequiredViewAsType(source, R.id.ll_bill_period, "field 'llBillPeriod'", LinearLayout.class);
    target.tvBillPeriod = Utils.findRequiredViewAsType(source, R.id.tv_bill_period, "field 'tvBillPeriod'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llCheckRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_check_record_container, "field 'llCheckRecordContainer'", LinearLayout.class);
    target.llCheckRecordInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_record_info, "field 'llCheckRecordInfo'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // Found untyped first because the same view also gets a click listener; castView then checks
    // that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_check_reject, "field 'btnCheckReject' and method 'onViewClick'");
    target.btnCheckReject = Utils.castView(view, R.id.btn_check_reject, "field 'btnCheckReject'", Button.class);
    rejectView = view;
    // Both buttons call the same onViewClick with the clicked view, so the activity must tell
    // reject from pass by that view. The debouncing base drops further taps on any debounced view
    // until the main thread runs its re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_pass, "field 'btnCheckPass' and method 'onViewClick'");
    target.btnCheckPass = Utils.castView(view, R.id.btn_check_pass, "field 'btnCheckPass'", Button.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.civChangeTimeRemark = Utils.findRequiredViewAsType(source, R.id.civ_change_time_remark, "field 'civChangeTimeRemark'", ClickItemView.class);
  }

  @Override
  public void unbind() {
    BillCheckDetailActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCheckInfo = null;
    target.tvBillCheckStatus = null;
    target.tvCheckInfo = null;
    target.tvCheckReason = null;
    target.mCheckFee = null;
    target.tvDiscount = null;
    target.mCheckState = null;
    target.mTvName = null;
    target.mTvRoomName = null;
    target.tvBillDetailTitle = null;
    target.mLlFeesContainer = null;
    target.llBillPeriod = null;
    target.tvBillPeriod = null;
    target.tvRemark = null;
    target.llCheckRecordContainer = null;
    target.llCheckRecordInfo = null;
    target.llCheck = null;
    target.btnCheckReject = null;
    target.btnCheckPass = null;
    target.civChangeTimeRemark = null;

    // The listeners capture the target activity, so removing them is what releases it from the
    // views. This relies on rejectView and passView still being set, which is true only before the
    // first unbind.
    rejectView.setOnClickListener(null);
    rejectView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
