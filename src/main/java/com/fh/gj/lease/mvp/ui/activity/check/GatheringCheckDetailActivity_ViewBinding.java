/*
 * Wires a GatheringCheckDetailActivity to its payment-check layout: views are looked up by id
 * under a root view and stored in the activity's fields, including several ClickItemView rows. The
 * reject and pass buttons forward clicks to onViewClick. unbind nulls each field and detaches both
 * listeners through rejectView and passView, so call it once, after a successful bind.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class GatheringCheckDetailActivity_ViewBinding implements Unbinder {
  private GatheringCheckDetailActivity target;

  /**
   * Held so unbind can remove the reject listener, which captures the activity.
   */
  private View rejectView;

  private View passView;

  public GatheringCheckDetailActivity_ViewBinding(GatheringCheckDetailActivity target) {
    // Searches the decor view, so the content view must be set first or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public GatheringCheckDetailActivity_ViewBinding(GatheringCheckDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlCheckInfo = Utils.findRequiredViewAsType(source, R.id.rl_check_info, "field 'rlCheckInfo'", RelativeLayout.class);
    target.tvBillCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_check_status, "field 'tvBillCheckStatus'", TextView.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.tvCheckReason = Utils.findRequiredViewAsType(source, R.id.tv_check_reason, "field 'tvCheckReason'", TextView.class);
    // The ids here are check_fee and check_state, not the tv_-prefixed ids the
    // BillCheckDetailActivity binding uses for the same field names, so each layout must define
    // its own set.
    target.mCheckFee = Utils.findRequiredViewAsType(source, R.id.check_fee, "field 'mCheckFee'", TextView.class);
    target.mCheckState = Utils.findRequiredViewAsType(source, R.id.check_state, "field 'mCheckState'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.check_address, "field 'mAddress'", ClickItemView.class);
    target.mStore = Utils.findRequiredViewAsType(source, R.id.check_store, "field 'mStore'", ClickItemView.class);
    target.mRenterName = Utils.findRequiredViewAsType(source, R.id.check_renter_name, "field 'mRenterName'", ClickItemView.class);
    target.mPayWay = Utils.findRequiredViewAsType(source, R.id.check_pay_way, "field 'mPayWay'", ClickItemView.class);
    target.mPayTime = Utils.findRequiredViewAsType(source, R.id.check_pay_time, "field 'mPayTime'", ClickItemView.class);
    target.mPaymentVoucher = Utils.findRequiredViewAsType(source, R.id.check_payment_voucher, "field 'mPaymentVoucher'", ClickItemView.class);
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
    target.llFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_fees_container, "field 'llFeesContainer'", LinearLayout.class);
    // The field llCheckRecordContainer is bound to the id ll_check_record here, so renaming that
    // id in the layout breaks this lookup at bind time.
    target.llCheckRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_check_record, "field 'llCheckRecordContainer'", LinearLayout.class);
    target.llCheckRecordInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_record_info, "field 'llCheckRecordInfo'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // Taken as a plain View first because it also receives the click listener; castView then
    // enforces the Button type.
    view = Utils.findRequiredView(source, R.id.btn_check_reject, "field 'btnCheckReject' and method 'onViewClick'");
    target.btnCheckReject = Utils.castView(view, R.id.btn_check_reject, "field 'btnCheckReject'", Button.class);
    rejectView = view;
    // Reject and pass both call onViewClick with the clicked view, which is how the activity tells
    // them apart. The debouncing base ignores taps that arrive before the main thread re-enables
    // clicks after the previous one.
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
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    GatheringCheckDetailActivity target = this.target;
    // Throws on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCheckInfo = null;
    target.tvBillCheckStatus = null;
    target.tvCheckInfo = null;
    target.tvCheckReason = null;
    target.mCheckFee = null;
    target.mCheckState = null;
    target.mAddress = null;
    target.mStore = null;
    target.mRenterName = null;
    target.mPayWay = null;
    target.mPayTime = null;
    target.mPaymentVoucher = null;
    target.tvFeeTitle = null;
    target.llFeesContainer = null;
    target.llCheckRecordContainer = null;
    target.llCheckRecordInfo = null;
    target.llCheck = null;
    target.btnCheckReject = null;
    target.btnCheckPass = null;
    target.tvRemark = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    rejectView.setOnClickListener(null);
    rejectView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
