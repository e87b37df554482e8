/*
 * Wires four views of the lease list screen into the activity's fields. The one-argument
 * constructor binds against the window's decor view, and the two-argument one looks each id up
 * under the root it is given. unbind() sets every field back to null.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

/**
 * Binds LeaseListActivity's views to its fields. unbind() clears them and may run once.
 */
public final class LeaseListActivity_ViewBinding implements Unbinder {
  private LeaseListActivity target;

  public LeaseListActivity_ViewBinding(LeaseListActivity target) {
    // The decor view holds these views only after the content layout is set, so this must run
    // after that or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseListActivity_ViewBinding(LeaseListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent under source or the view found
    // there has another type.
    target.houseIndicator = Utils.findRequiredViewAsType(source, R.id.magic_house_indicator, "field 'houseIndicator'", MagicIndicator.class);
    target.vpHouse = Utils.findRequiredViewAsType(source, R.id.vp_house, "field 'vpHouse'", ViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivWhiteBack = Utils.findRequiredViewAsType(source, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseIndicator = null;
    target.vpHouse = null;
    target.ivSearch = null;
    target.ivWhiteBack = null;

  }
}
