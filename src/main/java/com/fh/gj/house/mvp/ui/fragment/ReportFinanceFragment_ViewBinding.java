/*
 * Looks up ReportFinanceFragment's refresh layout, list and empty-state text by their R ids and
 * assigns them to its @BindView fields; unbind nulls them.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;

import java.lang.IllegalStateException;
import java.lang.Override;

public class ReportFinanceFragment_ViewBinding implements Unbinder {
  private ReportFinanceFragment target;

  @UiThread
  public ReportFinanceFragment_ViewBinding(ReportFinanceFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomSwipeToRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The emptyTv field maps to id tv_empty, as in the fragment's R2.id.tv_empty annotation; the
    // two sides must change together.
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFinanceFragment target = this.target;
    // this.target is nulled before the fields, so a second unbind throws IllegalStateException and
    // resets nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rv = null;
    target.emptyTv = null;
  }
}
