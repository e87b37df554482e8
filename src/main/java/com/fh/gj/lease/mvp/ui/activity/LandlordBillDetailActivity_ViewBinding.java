/*
 * Binds the landlord bill detail layout to a LandlordBillDetailActivity by finding nine views by
 * id and storing them in its fields. No listeners are attached, so this binding sets up no click
 * handling. unbind nulls the same nine fields and throws if called after a previous unbind.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class LandlordBillDetailActivity_ViewBinding implements Unbinder {
  private LandlordBillDetailActivity target;

  /**
   * Uses the decor view as the search root, so it works only once the activity's content view is
   * set.
   */
  public LandlordBillDetailActivity_ViewBinding(LandlordBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LandlordBillDetailActivity_ViewBinding(LandlordBillDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is absent. It also
    // throws if the view found is not of the given class.
    target.mTvFees = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'mTvFees'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", TextView.class);
    // Typed as ViewGroup, so any container type in the layout is accepted under ll_fees_container.
    target.mLlFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_fees_container, "field 'mLlFeesContainer'", ViewGroup.class);
    target.mCivBillFee = Utils.findRequiredViewAsType(source, R.id.civ_bill_fee, "field 'mCivBillFee'", ClickItemView.class);
    target.mCivPaidFee = Utils.findRequiredViewAsType(source, R.id.civ_paid_fee, "field 'mCivPaidFee'", ClickItemView.class);
    target.mCivDeadLineDate = Utils.findRequiredViewAsType(source, R.id.civ_deadLineDate, "field 'mCivDeadLineDate'", ClickItemView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    LandlordBillDetailActivity target = this.target;
    // With no listeners to remove, this guard is all that stops a second unbind from silently
    // repeating the field clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFees = null;
    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvRoomName = null;
    target.mLlFeesContainer = null;
    target.mCivBillFee = null;
    target.mCivPaidFee = null;
    target.mCivDeadLineDate = null;
    target.mTvRemark = null;
  }
}
