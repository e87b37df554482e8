/*
 * Binds the room goods RecyclerView into GoodsDeliveryBillActivity and wires the save view's click
 * to onViewClicked. unbind reverses both steps and may run only once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

/**
 * Binds the room goods list and sends taps on tv_save_goods_delivery_bill to onViewClicked; that view
 * has no field on the activity.
 */
public final class GoodsDeliveryBillActivity_ViewBinding implements Unbinder {
  private GoodsDeliveryBillActivity target;

  /**
   * Kept only so unbind can remove the listener, since no activity field refers to this view.
   */
  private View clickedView;

  public GoodsDeliveryBillActivity_ViewBinding(GoodsDeliveryBillActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDeliveryBillActivity_ViewBinding(final GoodsDeliveryBillActivity target, View source) {
    this.target = target;

    // Throws if rl_room_goods is missing or is not a RecyclerView.
    target.rlRoomGoods = Utils.findRequiredViewAsType(source, R.id.rl_room_goods, "field 'rlRoomGoods'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save_goods_delivery_bill, "method 'onViewClicked'");
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDeliveryBillActivity target = this.target;
    // The second call finds target already nulled and throws, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoomGoods = null;

    // Removes the listener that captures target, so the view no longer keeps the activity
    // reachable.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
