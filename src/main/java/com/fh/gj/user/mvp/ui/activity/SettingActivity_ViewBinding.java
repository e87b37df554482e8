/*
 * Looks up tv_always and tv_sometime under a root view and stores them in the activity's fields.
 * unbind clears both.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

/**
 * Binds the two compression choices of the settings screen; their click listeners are set in initData.
 */
public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;
    target.tvAlways = Utils.findRequiredViewAsType(source, R.id.tv_always, "field 'tvAlways'", TextView.class);
    target.tvSometime = Utils.findRequiredViewAsType(source, R.id.tv_sometime, "field 'tvSometime'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlways = null;
    target.tvSometime = null;
  }
}
