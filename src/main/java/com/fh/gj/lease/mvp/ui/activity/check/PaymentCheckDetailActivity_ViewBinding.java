/*
 * Binds a PaymentCheckDetailActivity's status, fee, record and action views from its layout, wires
 * its reject and pass buttons to onViewClick, and undoes all of it on unbind. The constructor
 * looks up every view by id in the given root (the decor view when only the activity is passed)
 * and stores each in the activity's fields. It also keeps the two button views itself, so unbind
 * can detach their listeners after the activity's fields are already null.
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

/**
 * Description:收退款审核详情
 */
public final class PaymentCheckDetailActivity_ViewBinding implements Unbinder {
  private PaymentCheckDetailActivity target;

  /**
   * Kept here, not read back from the activity, because unbind clears target.btnCheckReject before
   * removing this view's click listener.
   */
  private View view8c8;

  private View view8c7;

  public PaymentCheckDetailActivity_ViewBinding(PaymentCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it. Every lookup throws if
   * its id is missing from source or the view has another type.
   */
  public PaymentCheckDetailActivity_ViewBinding(final PaymentCheckDetailActivity target,
      View source) {
    this.target = target;

    target.rlCheckInfo = Utils.findRequiredViewAsType(source, R.id.rl_check_info, "field 'rlCheckInfo'", RelativeLayout.class);
    target.tvBillCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_check_status, "field 'tvBillCheckStatus'", TextView.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.tvCheckReason = Utils.findRequiredViewAsType(source, R.id.tv_check_reason, "field 'tvCheckReason'", TextView.class);
    target.mCheckFee = Utils.findRequiredViewAsType(source, R.id.m_check_fee, "field 'mCheckFee'", TextView.class);
    target.mCheckState = Utils.findRequiredViewAsType(source, R.id.m_check_state, "field 'mCheckState'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", ClickItemView.class);
    target.mStore = Utils.findRequiredViewAsType(source, R.id.m_store, "field 'mStore'", ClickItemView.class);
    target.mGatherName = Utils.findRequiredViewAsType(source, R.id.m_gather_name, "field 'mGatherName'", ClickItemView.class);
    target.mGatherWay = Utils.findRequiredViewAsType(source, R.id.m_gather_way, "field 'mGatherWay'", ClickItemView.class);
    target.mPaySerialNumber = Utils.findRequiredViewAsType(source, R.id.m_pay_serial_number, "field 'mPaySerialNumber'", ClickItemView.class);
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
    target.llFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_fees_container, "field 'llFeesContainer'", LinearLayout.class);
    target.llCheckRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_check_record_container, "field 'llCheckRecordContainer'", LinearLayout.class);
    target.llCheckRecordInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_record_info, "field 'llCheckRecordInfo'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // Splitting the lookup into findRequiredView and castView keeps the raw View for the listener
    // while the field gets the Button type.
    View view = Utils.findRequiredView(source, R.id.btn_check_reject, "field 'btnCheckReject' and method 'onViewClick'");
    target.btnCheckReject = Utils.castView(view, R.id.btn_check_reject, "field 'btnCheckReject'", Button.class);
    view8c8 = view;
    // The debouncing listener ignores a repeat tap that arrives while the previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onViewClick, which has to tell them apart by the clicked
        // view's id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_pass, "field 'btnCheckPass' and method 'onViewClick'");
    target.btnCheckPass = Utils.castView(view, R.id.btn_check_pass, "field 'btnCheckPass'", Button.class);
    view8c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentCheckDetailActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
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
    target.mGatherName = null;
    target.mGatherWay = null;
    target.mPaySerialNumber = null;
    target.tvFeeTitle = null;
    target.llFeesContainer = null;
    target.llCheckRecordContainer = null;
    target.llCheckRecordInfo = null;
    target.llCheck = null;
    target.btnCheckReject = null;
    target.btnCheckPass = null;

    // Detaching the listeners drops the hold that the anonymous listeners keep on the activity
    // through these views.
    view8c8.setOnClickListener(null);
    view8c8 = null;
    view8c7.setOnClickListener(null);
    view8c7 = null;
  }
}
