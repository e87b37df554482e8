/*
 * Binds PriceCheckActivity's MagicIndicator and ViewPager from its layout and clears both
 * references on unbind. Bind once before the activity uses them, and unbind once afterwards.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class PriceCheckActivity_ViewBinding implements Unbinder {
  private PriceCheckActivity target;

  public PriceCheckActivity_ViewBinding(PriceCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceCheckActivity_ViewBinding(PriceCheckActivity target, View source) {
    this.target = target;

    target.checkIndicator = Utils.findRequiredViewAsType(source, R.id.check_indicator, "field 'checkIndicator'", MagicIndicator.class);
    // A required lookup is used here, so a layout without the vp id throws at bind time instead of
    // leaving the field null.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PriceCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIndicator = null;
    target.vp = null;
  }
}
