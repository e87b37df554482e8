/*
 * Connects the change-house check-out layout to a ChangeHouseCheckOutActivity. Eight views are
 * found by id and written into the activity's fields. Five of them get a click listener that
 * forwards to the activity's onViewClick. The contract end time item, the error switch and the
 * remark field are only bound, with no listener. unbind reverses both steps and may run only once.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class ChangeHouseCheckOutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is how a repeated unbind is detected.
   */
  private ChangeHouseCheckOutActivity target;

  /**
   * Kept only so that unbind can detach the listener. The activity's own field for this view is
   * cleared separately.
   */
  private View actualChangeHouseTimeView;

  private View deliveryBillView;

  private View checkOutPicView;

  private View cancelView;

  private View nextView;

  /**
   * Uses the decor view as the search root, so the layout must already be set on the window.
   */
  public ChangeHouseCheckOutActivity_ViewBinding(ChangeHouseCheckOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHouseCheckOutActivity_ViewBinding(final ChangeHouseCheckOutActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing it throws IllegalStateException, and the message
    // names mCivContractEndTime.
    target.mCivContractEndTime = Utils.findRequiredViewAsType(source, R.id.civ_contract_end_time, "field 'mCivContractEndTime'", ClickItemView.class);
    view = Utils.findRequiredView(source, R.id.civ_actual_change_house_time, "field 'mCivActualChangeHouseTime' and method 'onViewClick'");
    target.mCivActualChangeHouseTime = Utils.castView(view, R.id.civ_actual_change_house_time, "field 'mCivActualChangeHouseTime'", ClickItemView.class);
    actualChangeHouseTimeView = view;
    // All five listeners call the same onViewClick, so that method has to branch on the clicked
    // view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_delivery_bill, "field 'mCivDeliveryBill' and method 'onViewClick'");
    target.mCivDeliveryBill = Utils.castView(view, R.id.civ_delivery_bill, "field 'mCivDeliveryBill'", ClickItemView.class);
    deliveryBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSwtError = Utils.findRequiredViewAsType(source, R.id.swt_error, "field 'mSwtError'", Switch.class);
    view = Utils.findRequiredView(source, R.id.civ_check_out_pic, "field 'mCivCheckOutPic' and method 'onViewClick'");
    target.mCivCheckOutPic = Utils.castView(view, R.id.civ_check_out_pic, "field 'mCivCheckOutPic'", ClickItemView.class);
    checkOutPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCheckOutRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mCheckOutRemark'", EditText.class);
    // Both action views are cast to TextView. castView fails if tv_cancel or tv_next is an
    // incompatible type in the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeHouseCheckOutActivity target = this.target;
    // The first call clears target. Any later call throws here before it can touch the view
    // fields, which are already null and would otherwise cause a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivContractEndTime = null;
    target.mCivActualChangeHouseTime = null;
    target.mCivDeliveryBill = null;
    target.mSwtError = null;
    target.mCivCheckOutPic = null;
    target.mCheckOutRemark = null;
    target.mTvCancel = null;
    target.mTvNext = null;

    // Listener removal comes after the fields are cleared. Both steps only need the constructor to
    // have finished.
    actualChangeHouseTimeView.setOnClickListener(null);
    actualChangeHouseTimeView = null;
    deliveryBillView.setOnClickListener(null);
    deliveryBillView = null;
    checkOutPicView.setOnClickListener(null);
    checkOutPicView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
