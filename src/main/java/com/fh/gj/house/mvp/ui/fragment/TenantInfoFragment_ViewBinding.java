/*
 * Wires TenantInfoFragment's layout to its fields with ButterKnife. The constructor looks up nine
 * ClickItemView rows in the source view and stores them on the fragment. Three of those rows also
 * get debouncing click listeners, and all three forward to the fragment's single onViewClick.
 * unbind reverses this by nulling the fields and detaching those listeners, and it can succeed
 * only once per binding.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class TenantInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and it doubles as the already-unbound flag: unbind nulls it and throws
   * if it finds it already null.
   */
  private TenantInfoFragment target;

  /**
   * The three view fields keep the clickable rows so unbind can still remove their listeners after
   * the fragment's own fields have been nulled.
   */
  private View paperworkView;

  private View emergencyNameView;

  private View cohabitantView;

  @UiThread
  public TenantInfoFragment_ViewBinding(final TenantInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a ClickItemView; the quoted text
    // names the field in that error.
    target.mCivName = Utils.findRequiredViewAsType(source, R.id.civ_lease_renter_name, "field 'mCivName'", ClickItemView.class);
    target.mCivMobile = Utils.findRequiredViewAsType(source, R.id.civ_lease_renter_mobile, "field 'mCivMobile'", ClickItemView.class);
    target.mCivCardType = Utils.findRequiredViewAsType(source, R.id.civ_lease_renter_cardType, "field 'mCivCardType'", ClickItemView.class);
    target.mCivCardNo = Utils.findRequiredViewAsType(source, R.id.civ_lease_renter_cardNo, "field 'mCivCardNo'", ClickItemView.class);
    // Clickable rows are found as a plain View first, so the same reference can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.civ_lease_renter_paperwork, "field 'mCivPaperwork' and method 'onViewClick'");
    target.mCivPaperwork = Utils.castView(view, R.id.civ_lease_renter_paperwork, "field 'mCivPaperwork'", ClickItemView.class);
    paperworkView = view;
    // The debouncing listener filters rapid repeat taps. onViewClick receives the tapped view, so
    // it must tell the three rows apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_lease_renter_emergencyName, "field 'mCivEmergencyName' and method 'onViewClick'");
    target.mCivEmergencyName = Utils.castView(view, R.id.civ_lease_renter_emergencyName, "field 'mCivEmergencyName'", ClickItemView.class);
    emergencyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_lease_renter_cohabitant, "field 'mCivCohabitant' and method 'onViewClick'");
    target.mCivCohabitant = Utils.castView(view, R.id.civ_lease_renter_cohabitant, "field 'mCivCohabitant'", ClickItemView.class);
    cohabitantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCivRenterSource = Utils.findRequiredViewAsType(source, R.id.civ_lease_renter_source, "field 'mCivRenterSource'", ClickItemView.class);
    target.mCivRenterTalentType = Utils.findRequiredViewAsType(source, R.id.civ_lease_renter_talentType, "field 'mCivRenterTalentType'", ClickItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenantInfoFragment target = this.target;
    // A second unbind fails here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivName = null;
    target.mCivMobile = null;
    target.mCivCardType = null;
    target.mCivCardNo = null;
    target.mCivPaperwork = null;
    target.mCivEmergencyName = null;
    target.mCivCohabitant = null;
    target.mCivRenterSource = null;
    target.mCivRenterTalentType = null;

    // Clearing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer keep the fragment reachable.
    paperworkView.setOnClickListener(null);
    paperworkView = null;
    emergencyNameView.setOnClickListener(null);
    emergencyNameView = null;
    cohabitantView.setOnClickListener(null);
    cohabitantView = null;
  }
}
