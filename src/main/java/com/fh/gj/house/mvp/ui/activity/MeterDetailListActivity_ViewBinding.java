/*
 * Binds the single RecyclerView of MeterDetailListActivity with ButterKnife and nulls it again on
 * unbind.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class MeterDetailListActivity_ViewBinding implements Unbinder {
  private MeterDetailListActivity target;

  /**
   * This form searches the activity's decor view. The other constructor accepts any root view that
   * contains R.id.rv.
   */
  public MeterDetailListActivity_ViewBinding(MeterDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeterDetailListActivity_ViewBinding(MeterDetailListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeterDetailListActivity target = this.target;
    // A repeat unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
