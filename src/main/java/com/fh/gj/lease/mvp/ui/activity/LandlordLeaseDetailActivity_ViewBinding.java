/*
 * Fills six activity fields from views found by id under a root view: a room name, a name, a
 * status, a tab indicator, a ViewPager and an app bar. A missing id or a wrong type throws during
 * construction. Only the name view gets a listener. It is also kept in mTvNameView so unbind() can
 * detach it after the activity's fields are nulled.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds LandlordLeaseDetailActivity's views to its fields and sends the clicks to onViewClick(). unbind() clears them and may run once.
 */
public final class LandlordLeaseDetailActivity_ViewBinding implements Unbinder {
  private LandlordLeaseDetailActivity target;

  private View mTvNameView;

  public LandlordLeaseDetailActivity_ViewBinding(LandlordLeaseDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be in place
    // already, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public LandlordLeaseDetailActivity_ViewBinding(final LandlordLeaseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.mTvRoomName, "field 'mTvRoomName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_detail_name, "field 'mTvName' and method 'onViewClick'");
    target.mTvName = Utils.castView(view, R.id.tv_contract_detail_name, "field 'mTvName'", TextView.class);
    mTvNameView = view;
    // Debounced: a second tap that comes before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    LandlordLeaseDetailActivity target = this.target;
    // After the first unbind() target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoomName = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;

    // Detached through the saved reference, since target.mTvName is already null at this point.
    mTvNameView.setOnClickListener(null);
    mTvNameView = null;
  }
}
