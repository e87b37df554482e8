/*
 * Looks up each part of one EditDeliveryViewHolder item by id inside the source view and stores it
 * in the holder's fields; a missing id or a view of the wrong type makes the lookup throw. The
 * delete, minus and plus views get a listener, and this binding keeps its own references to those
 * three so it can detach the listeners later. After unbind() the holder's six fields are null, so
 * the holder should not read them again.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

/**
 * Binds AddDeliveryActivity.EditDeliveryViewHolder's views to its fields and sends the clicks to onViewClick(). unbind() clears them and may run once.
 */
public final class AddDeliveryActivity$EditDeliveryViewHolder_ViewBinding implements Unbinder {
  private AddDeliveryActivity.EditDeliveryViewHolder target;

  private View mIvDelView;

  private View mTvSubView;

  private View mTvAddView;

  public AddDeliveryActivity$EditDeliveryViewHolder_ViewBinding(final AddDeliveryActivity.EditDeliveryViewHolder target, View source) {
    this.target = target;

    View view;
    // mIvDel takes the plain View, so no cast is needed; the text argument only names the field
    // and method in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_item_add_delivery, "field 'mIvDel' and method 'onViewClick'");
    target.mIvDel = view;
    mIvDelView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_item_add_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_add_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_item_add_sub, "field 'mTvSub' and method 'onViewClick'");
    // castView throws if the view found under iv_item_add_sub is not an ImageView.
    target.mTvSub = Utils.castView(view, R.id.iv_item_add_sub, "field 'mTvSub'", ImageView.class);
    mTvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item_add_add, "field 'mTvAdd' and method 'onViewClick'");
    target.mTvAdd = Utils.castView(view, R.id.iv_item_add_add, "field 'mTvAdd'", ImageView.class);
    mTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_item_add_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDeliveryActivity.EditDeliveryViewHolder target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDel = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mTvSub = null;
    target.mTvAdd = null;
    target.mTvCount = null;

    // Listeners are removed through the saved views, because the holder fields pointing at the
    // same views were nulled just above.
    mIvDelView.setOnClickListener(null);
    mIvDelView = null;
    mTvSubView.setOnClickListener(null);
    mTvSubView = null;
    mTvAddView.setOnClickListener(null);
    mTvAddView = null;
  }
}
