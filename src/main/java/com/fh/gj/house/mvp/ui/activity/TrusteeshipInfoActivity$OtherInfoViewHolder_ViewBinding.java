/*
 * Binds the "other info" section of the holder. The rent increase, rent free and add-free views
 * get debounced clicks forwarded to the holder's onViewClick. The rent-free container and the
 * increase row, label, input and percent views are bound as plain fields. unbind nulls all eight
 * holder fields, detaches the three listeners, and throws if called again.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

/**
 * <pre>
 *     desc   : 托管信息
 * </pre>
 */

public class TrusteeshipInfoActivity$OtherInfoViewHolder_ViewBinding implements Unbinder {
  private TrusteeshipInfoActivity.OtherInfoViewHolder target;

  private View viewCivRentIncrease;

  private View viewCivRentFree;

  private View viewTvAddFree;

  public TrusteeshipInfoActivity$OtherInfoViewHolder_ViewBinding(
      final TrusteeshipInfoActivity.OtherInfoViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_rent_increase, "field 'civRentIncrease' and method 'onViewClick'");
    target.civRentIncrease = Utils.castView(view, R.id.civ_rent_increase, "field 'civRentIncrease'", ClickItemView.class);
    viewCivRentIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_rent_free, "field 'civRentFree' and method 'onViewClick'");
    target.civRentFree = Utils.castView(view, R.id.civ_rent_free, "field 'civRentFree'", ClickItemView.class);
    viewCivRentFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Typed only as ViewGroup, so any container layout type in the XML passes the cast.
    target.rentFreeContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentFree_container, "field 'rentFreeContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_add_free, "field 'tvAddFree' and method 'onViewClick'");
    // castView checks that the found view is a TextView; a mismatched layout type throws here with
    // the quoted field name.
    target.tvAddFree = Utils.castView(view, R.id.tv_add_free, "field 'tvAddFree'", TextView.class);
    viewTvAddFree = view;
    // Shares onViewClick with the two items above, so the handler distinguishes the three by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The holder reads and writes these four directly, and none of them needs a listener.
    target.increaseRl = Utils.findRequiredViewAsType(source, R.id.rl_increase, "field 'increaseRl'", RelativeLayout.class);
    target.increaseTv = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'increaseTv'", TextView.class);
    target.increaseEt = Utils.findRequiredViewAsType(source, R.id.et_increase, "field 'increaseEt'", EditText.class);
    target.percentTv = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TrusteeshipInfoActivity.OtherInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civRentIncrease = null;
    target.civRentFree = null;
    target.rentFreeContainer = null;
    target.tvAddFree = null;
    target.increaseRl = null;
    target.increaseTv = null;
    target.increaseEt = null;
    target.percentTv = null;

    // Only the three views given listeners are detached; the others had no listener set here.
    viewCivRentIncrease.setOnClickListener(null);
    viewCivRentIncrease = null;
    viewCivRentFree.setOnClickListener(null);
    viewCivRentFree = null;
    viewTvAddFree.setOnClickListener(null);
    viewTvAddFree = null;
  }
}
