/*
 * Links the views of the BeforeCheckDetailActivity detail layout to its fields by id, and clears
 * every field again on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup fails if its view is missing from the layout or has a different type than the field.
 */
package com.fh.gj.house.mvp.ui.activity.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class BeforeCheckDetailActivity_ViewBinding implements Unbinder {
  private BeforeCheckDetailActivity target;

  public BeforeCheckDetailActivity_ViewBinding(BeforeCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeforeCheckDetailActivity_ViewBinding(BeforeCheckDetailActivity target, View source) {
    this.target = target;

    // These are the fee total and status text views at the top of the detail.
    target.mCheckFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_fees, "field 'mCheckFee'", TextView.class);
    target.mCheckState = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_status, "field 'mCheckState'", TextView.class);
    // These ClickItemView rows hold the house, store, renter, ID card, throw-lease type, delivery
    // state, actual time and photo entries.
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.civ_house_address, "field 'mAddress'", ClickItemView.class);
    target.mStore = Utils.findRequiredViewAsType(source, R.id.civ_belong_store, "field 'mStore'", ClickItemView.class);
    target.civRenterName = Utils.findRequiredViewAsType(source, R.id.civ_renter_name, "field 'civRenterName'", ClickItemView.class);
    target.civIdentityCard = Utils.findRequiredViewAsType(source, R.id.civ_identity_card, "field 'civIdentityCard'", ClickItemView.class);
    target.mThrowType = Utils.findRequiredViewAsType(source, R.id.civ_throw_type, "field 'mThrowType'", ClickItemView.class);
    target.mDeliveryState = Utils.findRequiredViewAsType(source, R.id.civ_delivery_state, "field 'mDeliveryState'", ClickItemView.class);
    target.mPracticalTime = Utils.findRequiredViewAsType(source, R.id.civ_practical_throw_lease_time, "field 'mPracticalTime'", ClickItemView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.civ_throw_house_pic, "field 'mPic'", ClickItemView.class);
    // The deposit section uses four views: a title, a hint, an outer container and an inner info
    // layout.
    target.tvDepositFeesTitle = Utils.findRequiredViewAsType(source, R.id.tv_deposit_fees_title, "field 'tvDepositFeesTitle'", TextView.class);
    target.tvDepositFeesHint = Utils.findRequiredViewAsType(source, R.id.tv_deposit_fees_hint, "field 'tvDepositFeesHint'", TextView.class);
    target.llDepositFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_deposit_fees_container, "field 'llDepositFeesContainer'", LinearLayout.class);
    target.llDepositFeesInfo = Utils.findRequiredViewAsType(source, R.id.ll_deposit_fees_info, "field 'llDepositFeesInfo'", LinearLayout.class);
    // The other-fees section mirrors the deposit section with its own title, hint, container and
    // info layout.
    target.tvOtherFeesTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fees_title, "field 'tvOtherFeesTitle'", TextView.class);
    target.tvOtherFeesHint = Utils.findRequiredViewAsType(source, R.id.tv_other_fees_hint, "field 'tvOtherFeesHint'", TextView.class);
    target.llOtherFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_other_fees_container, "field 'llOtherFeesContainer'", LinearLayout.class);
    target.llOtherFeesInfo = Utils.findRequiredViewAsType(source, R.id.ll_other_fees_info, "field 'llOtherFeesInfo'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // This is the last of twenty bindings; each field set here is nulled again in unbind.
    target.civSubsidy = Utils.findRequiredViewAsType(source, R.id.civ_subsidy, "field 'civSubsidy'", ClickItemView.class);
  }

  @Override
  public void unbind() {
    BeforeCheckDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty fields that the constructor set. A field added to the constructor must
    // also be cleared here, or the activity keeps holding the view.
    target.mCheckFee = null;
    target.mCheckState = null;
    target.mAddress = null;
    target.mStore = null;
    target.civRenterName = null;
    target.civIdentityCard = null;
    target.mThrowType = null;
    target.mDeliveryState = null;
    target.mPracticalTime = null;
    target.mPic = null;
    target.tvDepositFeesTitle = null;
    target.tvDepositFeesHint = null;
    target.llDepositFeesContainer = null;
    target.llDepositFeesInfo = null;
    target.tvOtherFeesTitle = null;
    target.tvOtherFeesHint = null;
    target.llOtherFeesContainer = null;
    target.llOtherFeesInfo = null;
    target.tvRemark = null;
    target.civSubsidy = null;
  }
}
