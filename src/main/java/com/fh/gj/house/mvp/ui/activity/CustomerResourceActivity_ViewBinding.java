/*
 * Fills the four @BindView fields of CustomerResourceActivity by looking up their ids under a root
 * view, and nulls them again in unbind. The one-argument form searches the window's decor view. An
 * id missing from the layout, or a view of another class under it, throws during construction.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public class CustomerResourceActivity_ViewBinding implements Unbinder {
  private CustomerResourceActivity target;

  public CustomerResourceActivity_ViewBinding(CustomerResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerResourceActivity_ViewBinding(CustomerResourceActivity target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.customer_indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_customer, "field 'viewPager'", ViewPager.class);
    target.addRl = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'addRl'", RelativeLayout.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'backRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerResourceActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.addRl = null;
    target.backRl = null;
  }
}
