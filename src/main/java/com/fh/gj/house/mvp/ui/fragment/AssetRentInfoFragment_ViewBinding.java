/*
 * Binds AssetRentInfoFragment's list and empty-state text to its fields and clears both on unbind;
 * both ids must be present in the layout, or construction throws.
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

public class AssetRentInfoFragment_ViewBinding implements Unbinder {
  private AssetRentInfoFragment target;

  @UiThread
  public AssetRentInfoFragment_ViewBinding(AssetRentInfoFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any view is cleared, so a repeat
    // call fails fast instead of touching the released fragment.
    AssetRentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.emptyTv = null;
  }
}
