/*
 * Wires the submission screen's pager and its indicator into the activity. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches a given root.
 * unbind() sets both fields back to null.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

/**
 * Binds MySubmitActivity's views to its fields. unbind() clears them and may run once.
 */
public final class MySubmitActivity_ViewBinding implements Unbinder {
  private MySubmitActivity target;

  public MySubmitActivity_ViewBinding(MySubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySubmitActivity_ViewBinding(MySubmitActivity target, View source) {
    this.target = target;

    target.vpMySubmit = Utils.findRequiredViewAsType(source, R.id.vpMySubmit, "field 'vpMySubmit'", ViewPager.class);
    target.mySubmitIndicator = Utils.findRequiredViewAsType(source, R.id.mySubmitIndicator, "field 'mySubmitIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    MySubmitActivity target = this.target;
    // Clearing this.target before the fields makes any later unbind() call throw instead of
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMySubmit = null;
    target.mySubmitIndicator = null;

  }
}
