/*
 * Binds the activity's annotated view fields to the views found by their ids, and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches a given root. findRequiredViewAsType throws, naming the field, if an id is missing or
 * the view has another type. unbind may be called only once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public class TodayReceiveActivity_ViewBinding implements Unbinder {
  private TodayReceiveActivity target;

  @UiThread
  public TodayReceiveActivity_ViewBinding(TodayReceiveActivity target) {
    // The decor view is the root of the window, so any id in the inflated content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayReceiveActivity_ViewBinding(TodayReceiveActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", CustomSwipeToRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.detailTb = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'detailTb'", MagicIndicator.class);
    target.detailVp = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'detailVp'", ViewPager.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayReceiveActivity target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views and lets the activity's null checks on
    // swipeRefreshLayout take effect.
    target.swipeRefreshLayout = null;
    target.rv = null;
    target.detailTb = null;
    target.detailVp = null;
    target.money = null;
    target.num = null;
  }
}
