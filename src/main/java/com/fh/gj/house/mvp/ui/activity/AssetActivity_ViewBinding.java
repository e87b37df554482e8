/*
 * Binds the asset screen's view pager, its MagicIndicator, and the search and white back icons
 * from a root view into the activity's fields; unbind clears them again. Binding happens once per
 * instance, and a second unbind throws instead of succeeding silently.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class AssetActivity_ViewBinding implements Unbinder {
  private AssetActivity target;

  /**
   * Searches the window's decor view, so call it only after the content view has been set.
   */
  public AssetActivity_ViewBinding(AssetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetActivity_ViewBinding(AssetActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its id is missing or the view found has a different
    // class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivWhiteBack = Utils.findRequiredViewAsType(source, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.ivSearch = null;
    target.ivWhiteBack = null;
  }
}
