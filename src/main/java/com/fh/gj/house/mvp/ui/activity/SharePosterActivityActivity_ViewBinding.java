/*
 * ButterKnife binding for SharePosterActivityActivity: the constructor finds the back image, the
 * MagicIndicator and the non-scrolling ViewPager by id under the root view, the window decor view
 * by default, and assigns them to the activity. A missing or mistyped view makes the lookup throw.
 * unbind sets the three fields to null and throws IllegalStateException when called again.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.NoScrollViewPager;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class SharePosterActivityActivity_ViewBinding implements Unbinder {
  private SharePosterActivityActivity target;

  public SharePosterActivityActivity_ViewBinding(SharePosterActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharePosterActivityActivity_ViewBinding(SharePosterActivityActivity target, View source) {
    this.target = target;

    target.ivBackRoot = Utils.findRequiredViewAsType(source, R.id.iv_back_root, "field 'ivBackRoot'", ImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.share_poster_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.vpShare = Utils.findRequiredViewAsType(source, R.id.vp_share_poster, "field 'vpShare'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SharePosterActivityActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackRoot = null;
    target.mIndicator = null;
    target.vpShare = null;
  }
}
