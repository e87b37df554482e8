/*
 * Binds the cancel-rent layout to a CancelRentActivity. The constructor looks up nine views by id
 * and stores each in a field of the activity. Six of those views also get a click listener, and
 * every listener forwards the tap to the activity's single onViewClick handler, which must tell
 * the views apart by the View it receives. This class keeps its own references to those six views
 * so that unbind can later detach their listeners. unbind may run only once; a second call throws.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class CancelRentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses its null value to detect a repeated
   * call. The listeners capture the constructor's final target parameter, not this field.
   */
  private CancelRentActivity target;

  /**
   * This and the next five fields hold the views that have listeners, so that unbind can remove
   * them. The three views bound without a listener need no such field.
   */
  private View civReasonView;

  private View civActualDateView;

  private View civDeliveryView;

  private View civPicsView;

  private View btnCancelView;

  private View btnNextView;

  /**
   * Searches the window's decor view, so this only works after the activity's content view is set.
   * Called earlier, the required-view lookups throw.
   */
  public CancelRentActivity_ViewBinding(CancelRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelRentActivity_ViewBinding(final CancelRentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is not
    // in the layout. A layout missing any bound id therefore fails at bind time instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.civ_cancel_rent_reason, "field 'mCivReason' and method 'onViewClick'");
    target.mCivReason = Utils.castView(view, R.id.civ_cancel_rent_reason, "field 'mCivReason'", ClickItemView.class);
    civReasonView = view;
    // Debouncing drops a click that arrives before the re-enable queued by a previous click has
    // run, so one double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound without a listener, so taps on this item reach no handler through this binding.
    target.mCivDeadLineDate = Utils.findRequiredViewAsType(source, R.id.civ_cancel_rent_deadLineDate, "field 'mCivDeadLineDate'", ClickItemView.class);
    view = Utils.findRequiredView(source, R.id.civ_cancel_rent_actualDate, "field 'mCivActualDate' and method 'onViewClick'");
    target.mCivActualDate = Utils.castView(view, R.id.civ_cancel_rent_actualDate, "field 'mCivActualDate'", ClickItemView.class);
    civActualDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_cancel_rent_delivery, "field 'mCivDelivery' and method 'onViewClick'");
    target.mCivDelivery = Utils.castView(view, R.id.civ_cancel_rent_delivery, "field 'mCivDelivery'", ClickItemView.class);
    civDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSwitchDelivery = Utils.findRequiredViewAsType(source, R.id.switch_cancel_rent_delivery, "field 'mSwitchDelivery'", Switch.class);
    view = Utils.findRequiredView(source, R.id.civ_cancel_rent_pics, "field 'mCivPics' and method 'onViewClick'");
    target.mCivPics = Utils.castView(view, R.id.civ_cancel_rent_pics, "field 'mCivPics'", ClickItemView.class);
    civPicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_cancel_rent_remark, "field 'mEdtRemark'", EditText.class);
    // Cast to Button. castView throws if the layout declares an incompatible widget type under
    // this id.
    view = Utils.findRequiredView(source, R.id.btn_cancel_rent_cancel, "field 'mBtnCancel' and method 'onViewClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel_rent_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_rent_next, "field 'mBtnNext' and method 'onViewClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_cancel_rent_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelRentActivity target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its view references. Activity code that reads
    // these fields after unbind sees null.
    target.mCivReason = null;
    target.mCivDeadLineDate = null;
    target.mCivActualDate = null;
    target.mCivDelivery = null;
    target.mSwitchDelivery = null;
    target.mCivPics = null;
    target.mEdtRemark = null;
    target.mBtnCancel = null;
    target.mBtnNext = null;

    // Removing the listeners detaches the anonymous listeners, which hold the activity, from the
    // views.
    civReasonView.setOnClickListener(null);
    civReasonView = null;
    civActualDateView.setOnClickListener(null);
    civActualDateView = null;
    civDeliveryView.setOnClickListener(null);
    civDeliveryView = null;
    civPicsView.setOnClickListener(null);
    civPicsView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
