/*
 * Links the tab indicator and pager of an AssetCheckActivity to its fields by view id, and clears
 * those fields on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.fh.gj.house.mvp.ui.activity.check;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public class AssetCheckActivity_ViewBinding implements Unbinder {
  private AssetCheckActivity target;

  public AssetCheckActivity_ViewBinding(AssetCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetCheckActivity_ViewBinding(AssetCheckActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.asset_check_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.vpCheck = Utils.findRequiredViewAsType(source, R.id.vp_asset_check, "field 'vpCheck'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AssetCheckActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.vpCheck = null;
  }
}
