/*
 * Finds the BottomBarLayout with id nav_main_bottom in the root view and assigns it to
 * MainActivity.mBottomBarLayout. unbind clears it along with the target. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.fh.gj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.R;
import com.fh.gj.res.widget.BottomBarLayout;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.nav_main_bottom, "field 'mBottomBarLayout'", BottomBarLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against unbinding twice: the target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBarLayout = null;
  }
}
