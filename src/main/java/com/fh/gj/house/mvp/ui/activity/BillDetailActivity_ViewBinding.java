/*
 * Binds the bill detail screen's views into BillDetailActivity fields and connects six buttons to
 * the activity's onViewClick. The constructor finds each view by id and stores it in the activity.
 * For each button it also keeps the view in a field of this binding and installs a debouncing
 * click listener that calls target.onViewClick with the clicked view. unbind nulls the activity's
 * fields and then removes those six listeners through the kept views. A second unbind throws.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

/**
 * Each View field below holds one clickable view from construction until unbind, because unbind
 * needs the view itself to remove its listener after the activity field has been nulled.
 */
public final class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private BillDetailActivity target;

  private View hurryRentView;

  private View changeDateView;

  private View invalidView;

  private View closeView;

  private View receiptView;

  private View discountsView;

  /**
   * The decor view is the search root, so the activity's content must already be set when this
   * runs.
   */
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls onViewClick on it.
   */
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the same view can be stored in the activity field, kept
    // in this binding's field and given a listener.
    View view;
    target.rlCheckInfo = Utils.findRequiredViewAsType(source, R.id.rl_check_info, "field 'rlCheckInfo'", RelativeLayout.class);
    target.tvBillCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_check_status, "field 'tvBillCheckStatus'", TextView.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.tvCheckReason = Utils.findRequiredViewAsType(source, R.id.tv_check_reason, "field 'tvCheckReason'", TextView.class);
    target.mTvFees = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_fees, "field 'mTvFees'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_status, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_name, "field 'mTvName'", TextView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_roomName, "field 'mTvRoomName'", TextView.class);
    // The fee, modify-record and pay-record containers are only checked as ViewGroup, so any
    // layout class can back them.
    target.mLlFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_tenant_contract_fees_container, "field 'mLlFeesContainer'", ViewGroup.class);
    target.mTvModifyRecord = Utils.findRequiredViewAsType(source, R.id.tv_modify_record, "field 'mTvModifyRecord'", TextView.class);
    target.mBillModifyRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_bill_modify_record_container, "field 'mBillModifyRecordContainer'", ViewGroup.class);
    target.mCivBillFee = Utils.findRequiredViewAsType(source, R.id.civ_bill_detail_billFee, "field 'mCivBillFee'", ClickItemView.class);
    target.mCivPaidFee = Utils.findRequiredViewAsType(source, R.id.civ_bill_detail_paidFees, "field 'mCivPaidFee'", ClickItemView.class);
    target.mCivDeadLineDate = Utils.findRequiredViewAsType(source, R.id.civ_bill_detail_deadLineDate, "field 'mCivDeadLineDate'", ClickItemView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_remark, "field 'mTvRemark'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bill_detail_bottom, "field 'mLlBottom'", ViewGroup.class);
    target.mTvPayRecord = Utils.findRequiredViewAsType(source, R.id.tv_pay_record, "field 'mTvPayRecord'", TextView.class);
    target.mPayRecordList = Utils.findRequiredViewAsType(source, R.id.ll_pay_record, "field 'mPayRecordList'", ViewGroup.class);
    // The description names both the field and the click method, and it appears in the exception
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_bill_detail_hurryRent, "field 'mBtnHurryRent' and method 'onViewClick'");
    // Stored without a cast, unlike the Button fields below, so the hurry-rent and change-date
    // views may be any View type.
    target.mBtnHurryRent = view;
    hurryRentView = view;
    // The debouncing listener drops clicks that arrive too soon after the previous one, so a fast
    // double tap starts the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons call the same method with the clicked view, so onViewClick must tell
        // them apart by the view, for example by its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill_detail_changeDate, "field 'mBtnChangeDate' and method 'onViewClick'");
    target.mBtnChangeDate = view;
    changeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill_detail_invalid, "field 'mBtnInvalid' and method 'onViewClick'");
    // castView throws if the view at btn_bill_detail_invalid is not a Button; the listener is
    // attached to the same view object.
    target.mBtnInvalid = Utils.castView(view, R.id.btn_bill_detail_invalid, "field 'mBtnInvalid'", Button.class);
    invalidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill_detail_close, "field 'mBtnClose' and method 'onViewClick'");
    target.mBtnClose = Utils.castView(view, R.id.btn_bill_detail_close, "field 'mBtnClose'", Button.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill_detail_receipt, "field 'mBtnReceipt' and method 'onViewClick'");
    target.mBtnReceipt = Utils.castView(view, R.id.btn_bill_detail_receipt, "field 'mBtnReceipt'", Button.class);
    receiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // vDiscounts is bound as a plain field with no listener; only the separate
    // btn_bill_detail_discounts view below reacts to clicks.
    target.vDiscounts = Utils.findRequiredView(source, R.id.v_discounts, "field 'vDiscounts'");
    view = Utils.findRequiredView(source, R.id.btn_bill_detail_discounts, "field 'mBtnDiscounts' and method 'onViewClick'");
    target.mBtnDiscounts = Utils.castView(view, R.id.btn_bill_detail_discounts, "field 'mBtnDiscounts'", Button.class);
    discountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Must run at most once; afterwards the activity's fields are null and the listeners no longer
   * reach it.
   */
  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // Clearing target before the rest means a second call fails here rather than touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the six button fields; new
    // bindings need a matching line.
    target.rlCheckInfo = null;
    target.tvBillCheckStatus = null;
    target.tvCheckInfo = null;
    target.tvCheckReason = null;
    target.mTvFees = null;
    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvRoomName = null;
    target.mLlFeesContainer = null;
    target.mTvModifyRecord = null;
    target.mBillModifyRecordContainer = null;
    target.mCivBillFee = null;
    target.mCivPaidFee = null;
    target.mCivDeadLineDate = null;
    target.mTvRemark = null;
    target.mLlBottom = null;
    target.mTvPayRecord = null;
    target.mPayRecordList = null;
    target.mBtnHurryRent = null;
    target.mBtnChangeDate = null;
    target.mBtnInvalid = null;
    target.mBtnClose = null;
    target.mBtnReceipt = null;
    target.vDiscounts = null;
    target.mBtnDiscounts = null;

    // Removing each listener drops the views' references to the captured activity; this uses the
    // binding's own view fields because the activity's button fields were just nulled.
    hurryRentView.setOnClickListener(null);
    hurryRentView = null;
    changeDateView.setOnClickListener(null);
    changeDateView = null;
    invalidView.setOnClickListener(null);
    invalidView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    receiptView.setOnClickListener(null);
    receiptView = null;
    discountsView.setOnClickListener(null);
    discountsView = null;
  }
}
