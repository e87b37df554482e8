/*
 * Looks up the two selection icons, the two tappable rows and the confirm button of the
 * profit-mode screen and stores them on a SelectProfitActivity, which attaches its own listeners
 * in initData. Because no listeners are set here, unbind only nulls the five fields. Calling
 * unbind twice throws, as the target is cleared first.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

public class SelectProfitActivity_ViewBinding implements Unbinder {
  private SelectProfitActivity target;

  public SelectProfitActivity_ViewBinding(SelectProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProfitActivity_ViewBinding(SelectProfitActivity target, View source) {
    this.target = target;

    target.topIv = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'topIv'", ImageView.class);
    target.bottomIv = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'bottomIv'", ImageView.class);
    // btn is looked up as a TextView, so any TextView subclass in the layout fits, a Button
    // included.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topRl'", RelativeLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topIv = null;
    target.bottomIv = null;
    target.btn = null;
    target.topRl = null;
    target.bottomRl = null;
  }
}
