/*
 * Binds the page indicator and the ViewPager of HouseGeneralizeActivity into its fields, and
 * clears them in unbind. No click listeners are set, so unbind only nulls the two fields and the
 * stored target.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class HouseGeneralizeActivity_ViewBinding implements Unbinder {
  private HouseGeneralizeActivity target;

  public HouseGeneralizeActivity_ViewBinding(HouseGeneralizeActivity target) {
    // The decor view is the lookup root, so both ids must be present in the window's content when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HouseGeneralizeActivity_ViewBinding(HouseGeneralizeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a MagicIndicator.
    target.houseGeneralizeIndicator = Utils.findRequiredViewAsType(source, R.id.house_generalize_indicator, "field 'houseGeneralizeIndicator'", MagicIndicator.class);
    target.vpHouseGeneralize = Utils.findRequiredViewAsType(source, R.id.vp_house_generalize, "field 'vpHouseGeneralize'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HouseGeneralizeActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseGeneralizeIndicator = null;
    target.vpHouseGeneralize = null;
  }
}
