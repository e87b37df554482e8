/*
 * Butter Knife binding for CommonPayWebActivity. The constructors look up the root layout and the
 * progress bar in a view and assign them to the activity's fields, and unbind clears them again.
 */
package com.fh.gj.res.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.res.R;

public class CommonPayWebActivity_ViewBinding implements Unbinder {
  private CommonPayWebActivity target;

  @UiThread
  public CommonPayWebActivity_ViewBinding(CommonPayWebActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonPayWebActivity_ViewBinding(CommonPayWebActivity target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.my_progress_bar, "field 'myProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPayWebActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.myProgressBar = null;
  }
}
