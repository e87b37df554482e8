/*
 * Finds PrePayActivity's input field, its confirm, discount, real and service texts, the discount
 * container and the service icon in its layout with ButterKnife. All of them are assigned to
 * fields on construction and nulled on unbind.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class PrePayActivity_ViewBinding implements Unbinder {
  private PrePayActivity target;

  /**
   * The lookup root is the decor view, so the content view must already be in place.
   */
  public PrePayActivity_ViewBinding(PrePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any of the seven required views is missing or of another type, an exception names the
   * failing field and the binding is never completed.
   */
  public PrePayActivity_ViewBinding(PrePayActivity target, View source) {
    this.target = target;

    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirmTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'discountTv'", TextView.class);
    target.realTv = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'realTv'", TextView.class);
    target.discountLl = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'discountLl'", LinearLayout.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'serviceTv'", TextView.class);
    // serviceIv is the only ImageView, and every other text view here is cast to TextView.
    target.serviceIv = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'serviceIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of nulling the fields twice.
    this.target = null;

    target.et = null;
    target.confirmTv = null;
    target.discountTv = null;
    target.realTv = null;
    target.discountLl = null;
    target.serviceTv = null;
    target.serviceIv = null;
  }
}
