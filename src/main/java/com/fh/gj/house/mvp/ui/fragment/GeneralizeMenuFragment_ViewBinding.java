/*
 * Binds the menu RecyclerView of GeneralizeMenuFragment into its field and clears it in unbind,
 * which throws if it is called a second time.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class GeneralizeMenuFragment_ViewBinding implements Unbinder {
  private GeneralizeMenuFragment target;

  public GeneralizeMenuFragment_ViewBinding(GeneralizeMenuFragment target, View source) {
    this.target = target;

    // Throws if rcv_menu is missing from source or is not a RecyclerView.
    target.mRcvMenu = Utils.findRequiredViewAsType(source, R.id.rcv_menu, "field 'mRcvMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeneralizeMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail fast.
    this.target = null;

    target.mRcvMenu = null;
  }
}
