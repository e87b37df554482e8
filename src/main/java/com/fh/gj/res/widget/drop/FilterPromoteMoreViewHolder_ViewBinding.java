/*
 * Connects FilterPromoteMoreViewHolder to its inflated layout. The constructor finds each required
 * view by id, assigns it to the holder's field, and routes the reset and confirm buttons to the
 * holder's onClick through debouncing listeners. unbind undoes this once by clearing the fields
 * and detaching both listeners.
 */
package com.fh.gj.res.widget.drop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.DoubleSlideSeekBar;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public class FilterPromoteMoreViewHolder_ViewBinding implements Unbinder {
  private FilterPromoteMoreViewHolder target;

  private View view1475;

  private View view15cb;

  public FilterPromoteMoreViewHolder_ViewBinding(final FilterPromoteMoreViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so the layout must contain all of these views.
    target.llVacancy = Utils.findRequiredViewAsType(source, R.id.ll_vacancy, "field 'llVacancy'", LinearLayout.class);
    target.mVacancyTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_vacancy_layout, "field 'mVacancyTagLayout'", TagFlowLayout.class);
    target.mRoomTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_room_layout, "field 'mRoomTagLayout'", TagFlowLayout.class);
    target.mDoubleSlideSeekBar = Utils.findRequiredViewAsType(source, R.id.double_seek_bar, "field 'mDoubleSlideSeekBar'", DoubleSlideSeekBar.class);
    target.tvPriceRange = Utils.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tvPriceRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onClick'");
    // The button is kept so that unbind can remove its listener.
    view1475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view15cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterPromoteMoreViewHolder target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVacancy = null;
    target.mVacancyTagLayout = null;
    target.mRoomTagLayout = null;
    target.mDoubleSlideSeekBar = null;
    target.tvPriceRange = null;

    view1475.setOnClickListener(null);
    view1475 = null;
    view15cb.setOnClickListener(null);
    view15cb = null;
  }
}
