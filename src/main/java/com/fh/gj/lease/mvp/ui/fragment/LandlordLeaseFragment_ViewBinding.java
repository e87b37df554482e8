/*
 * Binds a LandlordLeaseFragment's contract and fees containers, a fees title view, and two
 * ClickItemViews, one for delivery and one for the file. Clicks on the two items go to the same
 * onViewClick through debouncing listeners. unbind nulls all five fields, detaches both listeners
 * and drops the stored views, and throws if called twice.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class LandlordLeaseFragment_ViewBinding implements Unbinder {
  private LandlordLeaseFragment target;

  /**
   * Holds the delivery item, and the next field holds the file item, so unbind can detach each
   * one's listener.
   */
  private View view7f0b0105;

  private View view7f0b0104;

  public LandlordLeaseFragment_ViewBinding(final LandlordLeaseFragment target, View source) {
    this.target = target;

    View view;
    target.mContractContainer = Utils.findRequiredViewAsType(source, R.id.ll_tenant_contract_container, "field 'mContractContainer'", ViewGroup.class);
    // Bound with no type check, so it is only a View and the fragment must cast it to use anything
    // more specific.
    target.mTvFeesTitle = Utils.findRequiredView(source, R.id.tv_tenant_contract_fees_title, "field 'mTvFeesTitle'");
    target.mFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_tenant_contract_fees_container, "field 'mFeesContainer'", ViewGroup.class);
    // The view is fetched untyped to keep it for the listener, then castView throws if it is not a
    // ClickItemView.
    view = Utils.findRequiredView(source, R.id.civ_tenant_contract_delivery, "field 'mCivDelivery' and method 'onViewClick'");
    target.mCivDelivery = Utils.castView(view, R.id.civ_tenant_contract_delivery, "field 'mCivDelivery'", ClickItemView.class);
    view7f0b0105 = view;
    // The delivery and file items both call onViewClick, so the fragment tells them apart by the
    // View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_tenant_contract_file, "field 'mCivFile' and method 'onViewClick'");
    target.mCivFile = Utils.castView(view, R.id.civ_tenant_contract_file, "field 'mCivFile'", ClickItemView.class);
    view7f0b0104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LandlordLeaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeat unbind throws instead of repeating the work.
    this.target = null;

    target.mContractContainer = null;
    target.mTvFeesTitle = null;
    target.mFeesContainer = null;
    target.mCivDelivery = null;
    target.mCivFile = null;

    // Both listeners are removed so neither item keeps the fragment reachable after unbind.
    view7f0b0105.setOnClickListener(null);
    view7f0b0105 = null;
    view7f0b0104.setOnClickListener(null);
    view7f0b0104 = null;
  }
}
