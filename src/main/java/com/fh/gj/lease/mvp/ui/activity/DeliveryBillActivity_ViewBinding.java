/*
 * Wires the delivery-bill layout into a DeliveryBillActivity. Nine views are looked up by id and
 * assigned to the activity's fields. Four of them forward clicks to onViewClick: the template
 * item, the text views tv_delivery_bill_paper and tv_delivery_bill_ele, and the save view. Two
 * RecyclerViews and a LinearLayout are bound as plain fields. unbind clears the fields and
 * listeners and throws if it is called again.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class DeliveryBillActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null value makes a repeated unbind throw instead of hitting the
   * already-nulled view fields.
   */
  private DeliveryBillActivity target;

  private View templateView;

  private View paperView;

  private View eleView;

  private View saveView;

  /**
   * Reads views from the window's decor view, so the content view must be set before this
   * constructor runs.
   */
  public DeliveryBillActivity_ViewBinding(DeliveryBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryBillActivity_ViewBinding(final DeliveryBillActivity target, View source) {
    this.target = target;

    View view;
    // The delivery date and type items are bound without listeners.
    target.civDeliveryDate = Utils.findRequiredViewAsType(source, R.id.civ_delivery_date, "field 'civDeliveryDate'", ClickItemView.class);
    target.civDeliveryType = Utils.findRequiredViewAsType(source, R.id.civ_delivery_type, "field 'civDeliveryType'", ClickItemView.class);
    view = Utils.findRequiredView(source, R.id.civ_delivery_bill_template, "field 'civDeliveryBillTemplate' and method 'onViewClick'");
    target.civDeliveryBillTemplate = Utils.castView(view, R.id.civ_delivery_bill_template, "field 'civDeliveryBillTemplate'", ClickItemView.class);
    templateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // mTvPaper and mTvEle share onViewClick with the other clickable views, so the handler tells
    // them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_delivery_bill_paper, "field 'mTvPaper' and method 'onViewClick'");
    target.mTvPaper = Utils.castView(view, R.id.tv_delivery_bill_paper, "field 'mTvPaper'", TextView.class);
    paperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_bill_ele, "field 'mTvEle' and method 'onViewClick'");
    target.mTvEle = Utils.castView(view, R.id.tv_delivery_bill_ele, "field 'mTvEle'", TextView.class);
    eleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rv_delivery_bill_content and rl_lease_delivery_bill_contract_picture are both cast to
    // RecyclerView. ll_delivery_bill_content is bound between them as a LinearLayout.
    target.mEleRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_delivery_bill_content, "field 'mEleRecyclerView'", RecyclerView.class);
    target.mLlPaperContract = Utils.findRequiredViewAsType(source, R.id.ll_delivery_bill_content, "field 'mLlPaperContract'", LinearLayout.class);
    target.rlContractPicture = Utils.findRequiredViewAsType(source, R.id.rl_lease_delivery_bill_contract_picture, "field 'rlContractPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_lease_delivery_bill_save, "field 'btnSave' and method 'onViewClick'");
    // Assigned without castView, so btnSave receives the view exactly as found, whatever widget
    // type the layout uses.
    target.btnSave = view;
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civDeliveryDate = null;
    target.civDeliveryType = null;
    target.civDeliveryBillTemplate = null;
    target.mTvPaper = null;
    target.mTvEle = null;
    target.mEleRecyclerView = null;
    target.mLlPaperContract = null;
    target.rlContractPicture = null;
    target.btnSave = null;

    // Detaching the listeners means the views no longer reach the anonymous listeners, which
    // capture the activity.
    templateView.setOnClickListener(null);
    templateView = null;
    paperView.setOnClickListener(null);
    paperView = null;
    eleView.setOnClickListener(null);
    eleView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
