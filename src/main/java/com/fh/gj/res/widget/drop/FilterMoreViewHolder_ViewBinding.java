/*
 * Connects FilterMoreViewHolder to its inflated layout. The constructor assigns the two tag
 * layouts to the holder's fields and routes the reset and confirm buttons to the holder's onClick
 * through debouncing listeners. unbind nulls those fields and detaches both listeners, and it may
 * run only once.
 */
package com.fh.gj.res.widget.drop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public class FilterMoreViewHolder_ViewBinding implements Unbinder {
  private FilterMoreViewHolder target;

  /**
   * The button references are kept only so unbind can remove their listeners.
   */
  private View view7f090071;

  private View view7f090069;

  public FilterMoreViewHolder_ViewBinding(final FilterMoreViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks either tag layout or holds a view of another type under that id.
    target.mBedroomTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_bedroom_layout, "field 'mBedroomTagLayout'", TagFlowLayout.class);
    target.mOrientationTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_orientation_layout, "field 'mOrientationTagLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onClick'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view7f090069 = view;
    // Debouncing ignores a click that follows a handled one too closely, so a double tap on
    // confirm notifies the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterMoreViewHolder target = this.target;
    // A repeated call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBedroomTagLayout = null;
    target.mOrientationTagLayout = null;

    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
