/*
 * Connects the panel's layout to FilterDeleteMoreViewHolder. The constructor looks up the two tag
 * layouts and stores them in the holder's fields, and it routes clicks on the reset and confirm
 * buttons to the holder's onClick. unbind empties those fields and removes both listeners, and it
 * may be called only once.
 */
package com.fh.gj.res.widget.drop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public class FilterDeleteMoreViewHolder_ViewBinding implements Unbinder {
  private FilterDeleteMoreViewHolder target;

  private View viewReset;

  private View viewConfirm;

  public FilterDeleteMoreViewHolder_ViewBinding(final FilterDeleteMoreViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TagFlowLayout.
    target.mBedroomTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_bedroom_layout, "field 'mBedroomTagLayout'", TagFlowLayout.class);
    target.mEmptyDayTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_empty_day, "field 'mEmptyDayTagLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    viewConfirm = view;
    // The debouncing listener suppresses rapid repeat clicks on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterDeleteMoreViewHolder target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBedroomTagLayout = null;
    target.mEmptyDayTagLayout = null;

    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
