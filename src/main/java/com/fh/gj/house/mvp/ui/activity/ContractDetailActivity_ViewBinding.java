/*
 * Binds the contract detail screen's header, status, app bar, tab indicator, pager and bottom
 * action views to fields of its activity. It routes seven clickable views to the activity's
 * onViewClick. The constructor assigns each view after a typed lookup or cast. For each clickable
 * view it keeps the raw view and attaches a debouncing listener. unbind clears the activity's
 * fields and then uses the kept views to remove those listeners. It must follow the constructor
 * and may run once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  /**
   * One of seven kept views whose only job is to let unbind remove the click listener after the
   * target's fields are nulled.
   */
  private View tvContractDetailNameView;

  private View btnContractDetailBottomView;

  private View btnCancelContractBottomView;

  private View tvPostponeBottomView;

  private View tvContinueBottomView;

  private View tvChangeBottomView;

  private View tvTurnBottomView;

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    // The decor view is the search root, so the layout must be inflated into the window first.
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_contract_detail_room_name, "field 'mTvRoomName'", TextView.class);
    // Untyped lookup followed by a cast, because the raw view is also needed for the listener.
    // Either step throws with the quoted text on a missing id or a wrong type.
    view = Utils.findRequiredView(source, R.id.tv_contract_detail_name, "field 'mTvName' and method 'onViewClick'");
    target.mTvName = Utils.castView(view, R.id.tv_contract_detail_name, "field 'mTvName'", TextView.class);
    tvContractDetailNameView = view;
    // The debouncing listener suppresses rapid repeat clicks. It forwards the clicked view, so one
    // handler serves the name label, both bottom buttons and the four bottom text actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_detail_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_house_lease_state, "field 'mIvStatus'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_contract_detail, "field 'mAppBarLayout'", AppBarLayout.class);
    // The field is filled with a MagicIndicator, so the cast fails if the layout places a
    // different widget under this id.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_contract_detail, "field 'mTabLayout'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_contract_detail, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_contract_detail_bottom, "field 'mBtnBottom' and method 'onViewClick'");
    target.mBtnBottom = Utils.castView(view, R.id.btn_contract_detail_bottom, "field 'mBtnBottom'", Button.class);
    btnContractDetailBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_contract_bottom, "field 'btnCancelContractBottom' and method 'onViewClick'");
    target.btnCancelContractBottom = Utils.castView(view, R.id.btn_cancel_contract_bottom, "field 'btnCancelContractBottom'", Button.class);
    btnCancelContractBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_postpone_bottom, "field 'tvPostponeBottom' and method 'onViewClick'");
    target.tvPostponeBottom = Utils.castView(view, R.id.tv_postpone_bottom, "field 'tvPostponeBottom'", TextView.class);
    tvPostponeBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_bottom, "field 'tvContinueBottom' and method 'onViewClick'");
    target.tvContinueBottom = Utils.castView(view, R.id.tv_continue_bottom, "field 'tvContinueBottom'", TextView.class);
    tvContinueBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bottom, "field 'tvChangeBottom' and method 'onViewClick'");
    target.tvChangeBottom = Utils.castView(view, R.id.tv_change_bottom, "field 'tvChangeBottom'", TextView.class);
    tvChangeBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_turn_bottom, "field 'tvTurnBottom' and method 'onViewClick'");
    target.tvTurnBottom = Utils.castView(view, R.id.tv_turn_bottom, "field 'tvTurnBottom'", TextView.class);
    tvTurnBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    // These three are bound as plain View with no cast, so any widget type under those ids
    // satisfies the lookup.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottomTwo = Utils.findRequiredView(source, R.id.v_bottom_two, "field 'vBottomTwo'");
    target.vBottomThree = Utils.findRequiredView(source, R.id.v_bottom_three, "field 'vBottomThree'");
  }

  @Override
  public void unbind() {
    ContractDetailActivity target = this.target;
    // Repeated unbinding is rejected because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoomName = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mIvStatus = null;
    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBtnBottom = null;
    target.btnCancelContractBottom = null;
    target.llBottom = null;
    target.tvPostponeBottom = null;
    target.tvContinueBottom = null;
    target.tvChangeBottom = null;
    target.tvTurnBottom = null;
    target.nameTv = null;
    target.vBottom = null;
    target.vBottomTwo = null;
    target.vBottomThree = null;

    // Each kept view loses its listener and is then dropped, so no click reaches the activity
    // after unbinding.
    tvContractDetailNameView.setOnClickListener(null);
    tvContractDetailNameView = null;
    btnContractDetailBottomView.setOnClickListener(null);
    btnContractDetailBottomView = null;
    btnCancelContractBottomView.setOnClickListener(null);
    btnCancelContractBottomView = null;
    tvPostponeBottomView.setOnClickListener(null);
    tvPostponeBottomView = null;
    tvContinueBottomView.setOnClickListener(null);
    tvContinueBottomView = null;
    tvChangeBottomView.setOnClickListener(null);
    tvChangeBottomView = null;
    tvTurnBottomView.setOnClickListener(null);
    tvTurnBottomView = null;
  }
}
