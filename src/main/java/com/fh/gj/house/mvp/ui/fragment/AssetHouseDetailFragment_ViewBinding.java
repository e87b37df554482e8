/*
 * Binds AssetHouseDetailFragment's single RecyclerView and releases it again on unbind.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

import java.lang.IllegalStateException;
import java.lang.Override;

public class AssetHouseDetailFragment_ViewBinding implements Unbinder {
  private AssetHouseDetailFragment target;

  @UiThread
  public AssetHouseDetailFragment_ViewBinding(AssetHouseDetailFragment target, View source) {
    this.target = target;

    // The field is named rv but the layout id is rv_asset, so renaming either side needs the
    // matching change here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_asset, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets this.target be cleared before the fragment's field is reset.
    AssetHouseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
