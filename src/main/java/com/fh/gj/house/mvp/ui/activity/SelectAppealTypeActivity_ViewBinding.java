/*
 * ButterKnife binding for SelectAppealTypeActivity: the constructor finds the RecyclerView rv and
 * the save TextView by id under the root view, the decor view by default, and stores them on the
 * activity, throwing if either is missing or mistyped. unbind clears both fields and refuses a
 * second call.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class SelectAppealTypeActivity_ViewBinding implements Unbinder {
  private SelectAppealTypeActivity target;

  public SelectAppealTypeActivity_ViewBinding(SelectAppealTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAppealTypeActivity_ViewBinding(SelectAppealTypeActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAppealTypeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSave = null;
  }
}
