/*
 * Connects FilterLeaseMoreViewHolder to its inflated layout. The constructor looks up four views
 * by id and stores them in the holder's fields. It also wires the reset and confirm buttons to the
 * holder's onClick through debouncing listeners. unbind reverses all of this and may run only
 * once.
 */
package com.fh.gj.res.widget.drop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public class FilterLeaseMoreViewHolder_ViewBinding implements Unbinder {
  private FilterLeaseMoreViewHolder target;

  /**
   * The button references are kept only so unbind can remove their click listeners.
   */
  private View view7f090071;

  private View view7f090069;

  public FilterLeaseMoreViewHolder_ViewBinding(final FilterLeaseMoreViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or has another type, so the layout must
    // contain all four of these views.
    target.mBedroomTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_bedroom_layout, "field 'mBedroomTagLayout'", TagFlowLayout.class);
    target.mOrientationTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_orientation_layout, "field 'mOrientationTagLayout'", TagFlowLayout.class);
    target.mSignType = Utils.findRequiredViewAsType(source, R.id.tag_sign_type, "field 'mSignType'", TagFlowLayout.class);
    target.llSignType = Utils.findRequiredViewAsType(source, R.id.ll_sign_type, "field 'llSignType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onClick'");
    view7f090071 = view;
    // DebouncingOnClickListener drops a click that follows a handled one too closely, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterLeaseMoreViewHolder target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBedroomTagLayout = null;
    target.mOrientationTagLayout = null;
    target.mSignType = null;
    target.llSignType = null;

    // Detaching the listeners stops the buttons from calling into the holder after unbinding.
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
