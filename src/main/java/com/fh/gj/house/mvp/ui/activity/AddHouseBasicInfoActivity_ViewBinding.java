/*
 * Binds the rl_add_img RecyclerView of AddHouseBasicInfoActivity to its rlAddImg field and clears
 * it on unbind. The one-argument constructor searches from the window's decor view. Construction
 * throws if the id is missing or the view is not a RecyclerView, and a second unbind throws too.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public class AddHouseBasicInfoActivity_ViewBinding implements Unbinder {
  private AddHouseBasicInfoActivity target;

  @UiThread
  public AddHouseBasicInfoActivity_ViewBinding(AddHouseBasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseBasicInfoActivity_ViewBinding(AddHouseBasicInfoActivity target, View source) {
    this.target = target;

    target.rlAddImg = Utils.findRequiredViewAsType(source, R.id.rl_add_img, "field 'rlAddImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHouseBasicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddImg = null;
  }
}
