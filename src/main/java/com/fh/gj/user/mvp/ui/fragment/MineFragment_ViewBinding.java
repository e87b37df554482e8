/*
 * Wires a MineFragment to its inflated layout. The constructor looks up each view by id inside
 * source, casts it where needed and stores it in the fragment's fields. Clickable views also get a
 * debouncing listener that forwards every click to the fragment's single onViewClick handler, and
 * these views are kept in this object's own fields. unbind later uses those fields to detach the
 * listeners and null the fragment's view fields. It must run once after construction, and a second
 * call throws.
 */
package com.fh.gj.user.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.user.R;

public final class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how unbind detects that the bindings
   * were already cleared.
   */
  private MineFragment target;

  /**
   * Each m...View field keeps a clicked view only so unbind can remove its listener later, even if
   * the fragment's own field has been changed meanwhile.
   */
  private View mAvatarView;

  private View mModifyPwdView;

  private View mVersionNameView;

  private View mSmartDeviceView;

  private View mChangeOrganizationView;

  private View mRuleView;

  private View mServiceView;

  private View mSettingView;

  private View mLogoutView;

  private View mPrePayRlView;

  private View mRecommendRlView;

  private View mPhoneTvView;

  private View mLlAuthView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming both the field and the click method when the id
    // is absent from source, so a layout change shows up at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'mIvAvatar' and method 'onViewClick'");
    // castView checks the view's type against ImageView and reports the field name on a mismatch.
    target.mIvAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'mIvAvatar'", ImageView.class);
    mAvatarView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler with itself as the argument, so onViewClick
        // tells the sources apart by the view it receives.
        target.onViewClick(v);
      }
    });
    // Display-only views are found and cast in one step and get no listener or tracking field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_modify_pwd, "field 'mTvModifyPwd' and method 'onViewClick'");
    // Assigned with no cast, so the fragment's field must be typed as a plain View.
    target.mTvModifyPwd = view;
    mModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_mine_versionName, "field 'mCivVersionName' and method 'onViewClick'");
    target.mCivVersionName = Utils.castView(view, R.id.civ_mine_versionName, "field 'mCivVersionName'", ClickItemView.class);
    mVersionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Same pattern as above: a required lookup, a cast to ClickItemView, a tracked view and a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.civ_smart_device, "field 'mSmartDevice' and method 'onViewClick'");
    target.mSmartDevice = Utils.castView(view, R.id.civ_smart_device, "field 'mSmartDevice'", ClickItemView.class);
    mSmartDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_change_organization, "field 'civChangeOrganization' and method 'onViewClick'");
    target.civChangeOrganization = Utils.castView(view, R.id.civ_change_organization, "field 'civChangeOrganization'", ClickItemView.class);
    mChangeOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_rule, "field 'civRule' and method 'onViewClick'");
    target.civRule = Utils.castView(view, R.id.civ_rule, "field 'civRule'", ClickItemView.class);
    mRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_service, "field 'civService' and method 'onViewClick'");
    target.civService = Utils.castView(view, R.id.civ_service, "field 'civService'", ClickItemView.class);
    mServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_setting, "field 'civSetting' and method 'onViewClick'");
    target.civSetting = Utils.castView(view, R.id.civ_setting, "field 'civSetting'", ClickItemView.class);
    mSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Like the modify-password view, the logout view is stored uncast as a plain View.
    view = Utils.findRequiredView(source, R.id.btn_mine_logout, "field 'mBtnLogout' and method 'onViewClick'");
    target.mBtnLogout = view;
    mLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The amount text and discount image are only displayed; clicks are taken by the enclosing
    // prepay layout bound next.
    target.tvPreAmt = Utils.findRequiredViewAsType(source, R.id.tv_preAmt, "field 'tvPreAmt'", TextView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_prePay, "field 'prePayRl' and method 'onViewClick'");
    target.prePayRl = Utils.castView(view, R.id.rl_prePay, "field 'prePayRl'", RelativeLayout.class);
    mPrePayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'recommendRl' and method 'onViewClick'");
    target.recommendRl = Utils.castView(view, R.id.rl_recommend, "field 'recommendRl'", RelativeLayout.class);
    mRecommendRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The phone number text is itself clickable, unlike the name and description texts.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'phoneTv' and method 'onViewClick'");
    target.phoneTv = Utils.castView(view, R.id.tv_phone, "field 'phoneTv'", TextView.class);
    mPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    // The status text above is display-only; taps are handled on the surrounding llAuth layout.
    view = Utils.findRequiredView(source, R.id.ll_auth, "field 'llAuth' and method 'onViewClick'");
    target.llAuth = Utils.castView(view, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    mLlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call hits the check above instead of touching
    // views that are already released.
    this.target = null;

    // Nulling the fragment's view fields keeps it from holding the old view hierarchy after its
    // view is gone.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mTvModifyPwd = null;
    target.mCivVersionName = null;
    target.mSmartDevice = null;
    target.civChangeOrganization = null;
    target.civRule = null;
    target.civService = null;
    target.civSetting = null;
    target.mBtnLogout = null;
    target.tvPreAmt = null;
    target.ivDiscount = null;
    target.prePayRl = null;
    target.recommendRl = null;
    target.phoneTv = null;
    target.tvAuthStatus = null;
    target.llAuth = null;

    // Each anonymous listener holds a reference to target, so detaching them stops the views from
    // keeping the fragment reachable.
    mAvatarView.setOnClickListener(null);
    mAvatarView = null;
    mModifyPwdView.setOnClickListener(null);
    mModifyPwdView = null;
    mVersionNameView.setOnClickListener(null);
    mVersionNameView = null;
    mSmartDeviceView.setOnClickListener(null);
    mSmartDeviceView = null;
    mChangeOrganizationView.setOnClickListener(null);
    mChangeOrganizationView = null;
    mRuleView.setOnClickListener(null);
    mRuleView = null;
    mServiceView.setOnClickListener(null);
    mServiceView = null;
    mSettingView.setOnClickListener(null);
    mSettingView = null;
    mLogoutView.setOnClickListener(null);
    mLogoutView = null;
    mPrePayRlView.setOnClickListener(null);
    mPrePayRlView = null;
    mRecommendRlView.setOnClickListener(null);
    mRecommendRlView = null;
    mPhoneTvView.setOnClickListener(null);
    mPhoneTvView = null;
    mLlAuthView.setOnClickListener(null);
    mLlAuthView = null;
  }
}
