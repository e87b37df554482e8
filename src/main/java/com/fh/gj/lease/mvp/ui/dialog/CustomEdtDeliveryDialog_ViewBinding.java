/*
 * Binds a CustomEdtDeliveryDialog's name and size EditTexts and its cancel and enter buttons to
 * the dialog's fields, and sends clicks on both buttons to onViewClick through a debouncing
 * listener. It has the same shape as the add-dialog binding but adds the size field. The
 * constructors differ only in the root they search: the window's decor view, or a view passed in.
 * unbind nulls all four fields and detaches both listeners, and a second call throws because
 * target is already null.
 */
package com.fh.gj.lease.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

public final class CustomEdtDeliveryDialog_ViewBinding implements Unbinder {
  private CustomEdtDeliveryDialog target;

  /**
   * Kept so unbind can detach the cancel button's listener without going through the dialog's
   * field.
   */
  private View view7f090032;

  private View view7f09003a;

  public CustomEdtDeliveryDialog_ViewBinding(CustomEdtDeliveryDialog target) {
    // This constructor needs the dialog's window and content in place, because each required
    // lookup throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public CustomEdtDeliveryDialog_ViewBinding(final CustomEdtDeliveryDialog target, View source) {
    this.target = target;

    View view;
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_add_delivery_name, "field 'mEdtName'", EditText.class);
    // The size field uses a different id from the name field, so the layout must contain both ids
    // or this constructor throws.
    target.mEdtSize = Utils.findRequiredViewAsType(source, R.id.edt_edit_delivery_size, "field 'mEdtSize'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_delivery_cancel, "field 'mBtnCancel' and method 'onViewClick'");
    target.mBtnCancel = view;
    view7f090032 = view;
    // onViewClick gets the clicked View, which is how the dialog tells cancel from enter when both
    // buttons share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_delivery_enter, "field 'mBtnEnter' and method 'onViewClick'");
    target.mBtnEnter = view;
    view7f09003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomEdtDeliveryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of running the clearing steps
    // again.
    this.target = null;

    target.mEdtName = null;
    target.mEdtSize = null;
    target.mBtnCancel = null;
    target.mBtnEnter = null;

    // Listeners are removed before the stored references are dropped, since the anonymous
    // listeners keep the dialog reachable.
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
    view7f09003a.setOnClickListener(null);
    view7f09003a = null;
  }
}
