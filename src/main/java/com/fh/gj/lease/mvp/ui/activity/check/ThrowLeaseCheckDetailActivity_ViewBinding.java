/*
 * Binds a ThrowLeaseCheckDetailActivity's status, property, renter, deposit fee, other fee,
 * remark, record and action views from its layout, wires its reject and pass buttons to
 * onViewClick, and undoes all of it on unbind. The constructor finds each view by id in the given
 * root (the decor view when only the activity is passed) and stores it in the activity's fields.
 * It also keeps the two button views itself, so unbind can still reach them after the activity's
 * fields are nulled. The header, record and button lookups use the same ids as the payment check
 * detail binding, so both layouts must define them.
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
 * Description:退租审核详情
 */
public final class ThrowLeaseCheckDetailActivity_ViewBinding implements Unbinder {
  private ThrowLeaseCheckDetailActivity target;

  /**
   * Kept here because unbind nulls target.btnCheckReject before it removes this view's click
   * listener. The names match the payment check detail binding, but these are separate fields of
   * this class.
   */
  private View view8c8;

  private View view8c7;

  public ThrowLeaseCheckDetailActivity_ViewBinding(ThrowLeaseCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the click listeners below can capture it. Each lookup throws if its id is
   * missing from source or the view is not of the expected type, so the layout must hold all 31
   * bound views.
   */
  public ThrowLeaseCheckDetailActivity_ViewBinding(final ThrowLeaseCheckDetailActivity target,
      View source) {
    this.target = target;

    // The first eight lookups use the same ids as the payment check detail binding, so layouts for
    // both screens share these ids.
    target.rlCheckInfo = Utils.findRequiredViewAsType(source, R.id.rl_check_info, "field 'rlCheckInfo'", RelativeLayout.class);
    target.tvBillCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_check_status, "field 'tvBillCheckStatus'", TextView.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.tvCheckReason = Utils.findRequiredViewAsType(source, R.id.tv_check_reason, "field 'tvCheckReason'", TextView.class);
    target.mCheckFee = Utils.findRequiredViewAsType(source, R.id.m_check_fee, "field 'mCheckFee'", TextView.class);
    target.mCheckState = Utils.findRequiredViewAsType(source, R.id.m_check_state, "field 'mCheckState'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", ClickItemView.class);
    target.mStore = Utils.findRequiredViewAsType(source, R.id.m_store, "field 'mStore'", ClickItemView.class);
    // From here the ids differ from the payment check detail screen, which binds gather and serial
    // number items in this place instead.
    target.civRenterName = Utils.findRequiredViewAsType(source, R.id.civ_renter_name, "field 'civRenterName'", ClickItemView.class);
    target.civIdentityCard = Utils.findRequiredViewAsType(source, R.id.civ_identity_card, "field 'civIdentityCard'", ClickItemView.class);
    target.civPapers = Utils.findRequiredViewAsType(source, R.id.civ_papers, "field 'civPapers'", ClickItemView.class);
    target.civLine = Utils.findRequiredViewAsType(source, R.id.civ_line, "field 'civLine'", ClickItemView.class);
    target.mThrowType = Utils.findRequiredViewAsType(source, R.id.m_throw_type, "field 'mThrowType'", ClickItemView.class);
    target.mDeliveryState = Utils.findRequiredViewAsType(source, R.id.m_delivery_state, "field 'mDeliveryState'", ClickItemView.class);
    target.mPracticalTime = Utils.findRequiredViewAsType(source, R.id.m_practical_time, "field 'mPracticalTime'", ClickItemView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.m_pic, "field 'mPic'", ClickItemView.class);
    target.civSubsidy = Utils.findRequiredViewAsType(source, R.id.civ_subsidy, "field 'civSubsidy'", ClickItemView.class);
    // Deposit fees and other fees each get a title, hint, container and info view, bound the same
    // way.
    target.tvDepositFeesTitle = Utils.findRequiredViewAsType(source, R.id.tv_deposit_fees_title, "field 'tvDepositFeesTitle'", TextView.class);
    target.tvDepositFeesHint = Utils.findRequiredViewAsType(source, R.id.tv_deposit_fees_hint, "field 'tvDepositFeesHint'", TextView.class);
    target.llDepositFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_deposit_fees_container, "field 'llDepositFeesContainer'", LinearLayout.class);
    target.llDepositFeesInfo = Utils.findRequiredViewAsType(source, R.id.ll_deposit_fees_info, "field 'llDepositFeesInfo'", LinearLayout.class);
    target.tvOtherFeesTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fees_title, "field 'tvOtherFeesTitle'", TextView.class);
    target.tvOtherFeesHint = Utils.findRequiredViewAsType(source, R.id.tv_other_fees_hint, "field 'tvOtherFeesHint'", TextView.class);
    target.llOtherFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_other_fees_container, "field 'llOtherFeesContainer'", LinearLayout.class);
    target.llOtherFeesInfo = Utils.findRequiredViewAsType(source, R.id.ll_other_fees_info, "field 'llOtherFeesInfo'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The record and llCheck ids return to those of the payment check detail binding.
    target.llCheckRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_check_record_container, "field 'llCheckRecordContainer'", LinearLayout.class);
    target.llCheckRecordInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_record_info, "field 'llCheckRecordInfo'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // Using findRequiredView and then castView keeps the raw View for the listener while the field
    // gets the Button type.
    View view = Utils.findRequiredView(source, R.id.btn_check_reject, "field 'btnCheckReject' and method 'onViewClick'");
    target.btnCheckReject = Utils.castView(view, R.id.btn_check_reject, "field 'btnCheckReject'", Button.class);
    view8c8 = view;
    // The debouncing listener ignores a repeat tap that arrives while the previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reject and pass both call onViewClick, which must branch on the clicked view's id.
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
    ThrowLeaseCheckDetailActivity target = this.target;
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
    target.civRenterName = null;
    target.civIdentityCard = null;
    target.civPapers = null;
    target.civLine = null;
    target.mThrowType = null;
    target.mDeliveryState = null;
    target.mPracticalTime = null;
    target.mPic = null;
    target.civSubsidy = null;
    target.tvDepositFeesTitle = null;
    target.tvDepositFeesHint = null;
    target.llDepositFeesContainer = null;
    target.llDepositFeesInfo = null;
    target.tvOtherFeesTitle = null;
    target.tvOtherFeesHint = null;
    target.llOtherFeesContainer = null;
    target.llOtherFeesInfo = null;
    target.tvRemark = null;
    target.llCheckRecordContainer = null;
    target.llCheckRecordInfo = null;
    target.llCheck = null;
    target.btnCheckReject = null;
    target.btnCheckPass = null;

    // Removing the listeners drops the hold the listeners keep on the activity through these
    // views.
    view8c8.setOnClickListener(null);
    view8c8 = null;
    view8c7.setOnClickListener(null);
    view8c7 = null;
  }
}
