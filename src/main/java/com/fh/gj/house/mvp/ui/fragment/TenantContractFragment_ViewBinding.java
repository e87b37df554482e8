/*
 * Connects the tenant-contract layout to its fragment. The constructor stores two containers and a
 * fees title view in fragment fields. It then binds two clickable item views for delivery and
 * file, and both send clicks to the fragment's onViewClick. The clicked views are also kept in
 * this binding so unbind can remove their listeners after nulling the fragment's fields. unbind
 * may run only once.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class TenantContractFragment_ViewBinding implements Unbinder {
  private TenantContractFragment target;

  private View viewDelivery;

  private View viewFile;

  public TenantContractFragment_ViewBinding(final TenantContractFragment target, View source) {
    this.target = target;

    View view;
    target.mContractContainer = Utils.findRequiredViewAsType(source, R.id.ll_tenant_contract_container, "field 'mContractContainer'", ViewGroup.class);
    // Found with findRequiredView and no class check, so any view type under this id is accepted.
    target.mTvFeesTitle = Utils.findRequiredView(source, R.id.tv_tenant_contract_fees_title, "field 'mTvFeesTitle'");
    target.mFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_tenant_contract_fees_container, "field 'mFeesContainer'", ViewGroup.class);
    // The description covers both the field and the click method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.civ_tenant_contract_delivery, "field 'mCivDelivery' and method 'onViewClick'");
    // castView throws IllegalStateException unless the view is a ClickItemView.
    target.mCivDelivery = Utils.castView(view, R.id.civ_tenant_contract_delivery, "field 'mCivDelivery'", ClickItemView.class);
    viewDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Delivery and file both reach this method, so onViewClick must distinguish them from v;
        // the debounced listener drops a repeat click that arrives before the next main-thread
        // pass.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_tenant_contract_file, "field 'mCivFile' and method 'onViewClick'");
    target.mCivFile = Utils.castView(view, R.id.civ_tenant_contract_file, "field 'mCivFile'", ClickItemView.class);
    viewFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TenantContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContractContainer = null;
    target.mTvFeesTitle = null;
    target.mFeesContainer = null;
    target.mCivDelivery = null;
    target.mCivFile = null;

    // Listeners are detached through the saved views because mCivDelivery and mCivFile are already
    // null by this point.
    viewDelivery.setOnClickListener(null);
    viewDelivery = null;
    viewFile.setOnClickListener(null);
    viewFile = null;
  }
}
