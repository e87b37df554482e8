/*
 * Binds a CustomDeliveryDialog's name EditText and its cancel and enter buttons to the dialog's
 * fields, and sends clicks on both buttons to the dialog's onViewClick through Butter Knife's
 * DebouncingOnClickListener. The one-argument constructor searches under the decor view of the
 * dialog's window, and the two-argument one searches under any root it is given. unbind clears the
 * fields and the listeners, and it works only once: a second call finds target already null and
 * throws IllegalStateException.
 */
package com.fh.gj.lease.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

public final class CustomDeliveryDialog_ViewBinding implements Unbinder {
  private CustomDeliveryDialog target;

  /**
   * Holds the cancel button so unbind can remove its listener after the dialog's field has been
   * cleared.
   */
  private View view7f090032;

  private View view7f09003a;

  public CustomDeliveryDialog_ViewBinding(CustomDeliveryDialog target) {
    // Every lookup below searches the dialog window's decor view, so the dialog's content must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDeliveryDialog_ViewBinding(final CustomDeliveryDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so a
    // broken layout fails here rather than leaving a null field.
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_add_delivery_name, "field 'mEdtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_delivery_cancel, "field 'mBtnCancel' and method 'onViewClick'");
    target.mBtnCancel = view;
    view7f090032 = view;
    // Both buttons share onViewClick, so the dialog tells them apart by the View it receives. The
    // debouncing listener ignores a repeat click that arrives before it re-enables itself.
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
    CustomDeliveryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so that a repeat call hits the check above.
    this.target = null;

    target.mEdtName = null;
    target.mBtnCancel = null;
    target.mBtnEnter = null;

    // Removing the listeners stops the button views from holding the dialog through the anonymous
    // listener classes.
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
    view7f09003a.setOnClickListener(null);
    view7f09003a = null;
  }
}
