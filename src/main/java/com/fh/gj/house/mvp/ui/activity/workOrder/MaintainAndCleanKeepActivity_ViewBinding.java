/*
 * Looks up the indicator and the view pager in a MaintainAndCleanKeepActivity's layout and stores
 * them in the activity's fields. No listeners are attached, so unbind only nulls the two fields. A
 * missing or mistyped view throws during construction, and unbind throws if called a second time.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class MaintainAndCleanKeepActivity_ViewBinding implements Unbinder {
  private MaintainAndCleanKeepActivity target;

  /**
   * Searches the window's decor view, so the content view must be set first.
   */
  public MaintainAndCleanKeepActivity_ViewBinding(MaintainAndCleanKeepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintainAndCleanKeepActivity_ViewBinding(MaintainAndCleanKeepActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.house_maintain_and_clean_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_house_maintain_and_clean, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaintainAndCleanKeepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
