/*
 * Binds sixteen views into PriceCheckDetailActivity's fields and routes clicks on the reject and
 * pass buttons to the activity's single onViewClick handler. The constructor looks up the views
 * and attaches a debouncing listener to each button. It keeps the two button views in view8fe and
 * view8fd. unbind nulls the activity's fields and then detaches those two listeners. onViewClick
 * receives the clicked view, which is what lets it tell the two buttons apart.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class PriceCheckDetailActivity_ViewBinding implements Unbinder {
  private PriceCheckDetailActivity target;

  /**
   * Holds the reject button so unbind can remove its listener after the activity's btnReject field
   * has already been nulled.
   */
  private View view8fe;

  /**
   * Same role as view8fe, for the pass button.
   */
  private View view8fd;

  public PriceCheckDetailActivity_ViewBinding(PriceCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call back into it on each
   * click.
   */
  public PriceCheckDetailActivity_ViewBinding(final PriceCheckDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.civPhone = Utils.findRequiredViewAsType(source, R.id.civ_phone, "field 'civPhone'", ClickItemView.class);
    target.civName = Utils.findRequiredViewAsType(source, R.id.civ_name, "field 'civName'", ClickItemView.class);
    target.civCardType = Utils.findRequiredViewAsType(source, R.id.civ_cardType, "field 'civCardType'", ClickItemView.class);
    target.civCardNumber = Utils.findRequiredViewAsType(source, R.id.civ_cardNumber, "field 'civCardNumber'", ClickItemView.class);
    target.civMonthPrice = Utils.findRequiredViewAsType(source, R.id.civ_monthPrice, "field 'civMonthPrice'", ClickItemView.class);
    target.civRealPrice = Utils.findRequiredViewAsType(source, R.id.civ_realPrice, "field 'civRealPrice'", ClickItemView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.checkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'checkStatusTv'", TextView.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'checkLl'", LinearLayout.class);
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.ll_check_record_container, "field 'containerLl'", LinearLayout.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    // The button is first fetched as a plain View so the same reference can be cast into the field
    // and also receive the listener. The description names both the field and the method, for the
    // exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_check_reject, "field 'btnReject' and method 'onViewClick'");
    target.btnReject = Utils.castView(view, R.id.btn_check_reject, "field 'btnReject'", Button.class);
    view8fe = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The pass button is bound the same way and shares the reject button's onViewClick target.
    view = Utils.findRequiredView(source, R.id.btn_check_pass, "field 'btnPass' and method 'onViewClick'");
    target.btnPass = Utils.castView(view, R.id.btn_check_pass, "field 'btnPass'", Button.class);
    view8fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvStore = null;
    target.civPhone = null;
    target.civName = null;
    target.civCardType = null;
    target.civCardNumber = null;
    target.civMonthPrice = null;
    target.civRealPrice = null;
    target.tvDiscount = null;
    target.tvRemark = null;
    target.checkStatusTv = null;
    target.checkLl = null;
    target.containerLl = null;
    target.record = null;
    target.btnReject = null;
    target.btnPass = null;

    // The stored views are used here because target.btnReject and target.btnPass were nulled
    // above. Without this step the buttons would keep listeners that still reference the activity.
    view8fe.setOnClickListener(null);
    view8fe = null;
    view8fd.setOnClickListener(null);
    view8fd = null;
  }
}
