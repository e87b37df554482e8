/*
 * Binds a BillCheckActivity's page indicator and ViewPager to views found by id, and unbind
 * releases them. A lookup throws if its id is absent or the view has another class. The short
 * constructor looks under the window decor view, so the content view must already be set.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class BillCheckActivity_ViewBinding implements Unbinder {
  private BillCheckActivity target;

  public BillCheckActivity_ViewBinding(BillCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillCheckActivity_ViewBinding(BillCheckActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.vpCheck = Utils.findRequiredViewAsType(source, R.id.vpCheck, "field 'vpCheck'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BillCheckActivity target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.vpCheck = null;
  }
}
