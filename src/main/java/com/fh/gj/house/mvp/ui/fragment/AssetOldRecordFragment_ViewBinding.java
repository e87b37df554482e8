/*
 * Fills AssetOldRecordFragment's record list, its white_view view and its empty_tv text from the
 * inflated layout, and resets all three in unbind.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

import java.lang.IllegalStateException;
import java.lang.Override;

public class AssetOldRecordFragment_ViewBinding implements Unbinder {
  private AssetOldRecordFragment target;

  @UiThread
  public AssetOldRecordFragment_ViewBinding(AssetOldRecordFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Fetched untyped, so the layout may declare any kind of View under white_view, but the id
    // must exist or construction throws.
    target.whiteView = Utils.findRequiredView(source, R.id.white_view, "field 'whiteView'");
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes unbind single-use; a second call throws IllegalStateException.
    AssetOldRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.whiteView = null;
    target.emptyTv = null;
  }
}
