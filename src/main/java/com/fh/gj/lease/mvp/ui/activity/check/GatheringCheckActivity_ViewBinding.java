/*
 * Binds a GatheringCheckActivity's MagicIndicator and ViewPager to the views with ids mIndicator
 * and vpCheck, and unbind nulls them again. A lookup throws if its id is missing or the view has
 * the wrong class. The short constructor searches the window decor view, so the layout must be set
 * first.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class GatheringCheckActivity_ViewBinding implements Unbinder {
  private GatheringCheckActivity target;

  public GatheringCheckActivity_ViewBinding(GatheringCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GatheringCheckActivity_ViewBinding(GatheringCheckActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.vpCheck = Utils.findRequiredViewAsType(source, R.id.vpCheck, "field 'vpCheck'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GatheringCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.vpCheck = null;
  }
}
