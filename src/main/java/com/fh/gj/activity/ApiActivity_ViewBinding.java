/*
 * Binds ApiActivity's RecyclerView (rcv_api) and crash TextView (tv_crash) from a root view, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType throws if an id is missing or has the wrong type.
 */
package com.fh.gj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.R;

public class ApiActivity_ViewBinding implements Unbinder {
  private ApiActivity target;

  public ApiActivity_ViewBinding(ApiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApiActivity_ViewBinding(ApiActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_api, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCrash = Utils.findRequiredViewAsType(source, R.id.tv_crash, "field 'tvCrash'", TextView.class);
  }

  @Override
  public void unbind() {
    ApiActivity target = this.target;
    // unbind works once. It nulls target first, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvCrash = null;
  }
}
