/*
 * Binds nine ClickItemView fields of a LandlordInfoFragment under a given root: name, mobile, card
 * type, card number, a "more" item, and four bank items. Only the "more" item gets a click
 * listener, which calls onViewClick through a debouncing listener. unbind nulls every field,
 * detaches that one listener and drops its stored view, and throws if called a second time.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class LandlordInfoFragment_ViewBinding implements Unbinder {
  private LandlordInfoFragment target;

  /**
   * Stores the "more" item so unbind can remove its listener after the fragment's field is nulled.
   */
  private View view7f0b008d;

  public LandlordInfoFragment_ViewBinding(final LandlordInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each of these lookups throws if its id is missing or the view is not a ClickItemView, so the
    // layout must contain all of these ids.
    target.mCivName = Utils.findRequiredViewAsType(source, R.id.civ_lease_landlord_name, "field 'mCivName'", ClickItemView.class);
    target.mCivMobile = Utils.findRequiredViewAsType(source, R.id.civ_lease_landlord_mobile, "field 'mCivMobile'", ClickItemView.class);
    target.mCivCardType = Utils.findRequiredViewAsType(source, R.id.civ_lease_landlord_cardtype, "field 'mCivCardType'", ClickItemView.class);
    target.mCivCardNo = Utils.findRequiredViewAsType(source, R.id.civ_lease_landlord_cardNo, "field 'mCivCardNo'", ClickItemView.class);
    // The view is fetched untyped first so the same reference can take the listener, then castView
    // checks that it is a ClickItemView and throws if not.
    view = Utils.findRequiredView(source, R.id.civ_lease_landlord_other, "field 'mCivLandlordMore' and method 'onViewClick'");
    target.mCivLandlordMore = Utils.castView(view, R.id.civ_lease_landlord_other, "field 'mCivLandlordMore'", ClickItemView.class);
    view7f0b008d = view;
    // The debouncing listener ignores a repeat tap that comes before it re-enables itself, so
    // rapid taps reach onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No listener is set on these four bank items here; they are only assigned to fields.
    target.mCivBankReceiveNo = Utils.findRequiredViewAsType(source, R.id.civ_lease_landlord_bank_no, "field 'mCivBankReceiveNo'", ClickItemView.class);
    target.mCivBankChannel = Utils.findRequiredViewAsType(source, R.id.civ_lease_landlord_bank_channel, "field 'mCivBankChannel'", ClickItemView.class);
    target.mCivBankChannelName = Utils.findRequiredViewAsType(source, R.id.civ_lease_landlord_bank_channel_name, "field 'mCivBankChannelName'", ClickItemView.class);
    target.mCivBankReceiveName = Utils.findRequiredViewAsType(source, R.id.civ_lease_landlord_bank_receive_name, "field 'mCivBankReceiveName'", ClickItemView.class);
  }

  @Override
  public void unbind() {
    LandlordInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.mCivName = null;
    target.mCivMobile = null;
    target.mCivCardType = null;
    target.mCivCardNo = null;
    target.mCivLandlordMore = null;
    target.mCivBankReceiveNo = null;
    target.mCivBankChannel = null;
    target.mCivBankChannelName = null;
    target.mCivBankReceiveName = null;

    // Only this one view carries a listener, so it is the only one that needs detaching.
    view7f0b008d.setOnClickListener(null);
    view7f0b008d = null;
  }
}
