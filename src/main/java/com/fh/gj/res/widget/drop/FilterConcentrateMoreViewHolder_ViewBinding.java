/*
 * Connects the panel's layout to FilterConcentrateMoreViewHolder. The constructor looks up the six
 * views by id and stores them in the holder's fields, and it routes clicks on the reset and
 * confirm buttons to the holder's onClick. unbind reverses this once: it empties the fields and
 * removes the two click listeners.
 */
package com.fh.gj.res.widget.drop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public class FilterConcentrateMoreViewHolder_ViewBinding implements Unbinder {
  private FilterConcentrateMoreViewHolder target;

  /**
   * The two button views are kept so that unbind can remove their listeners.
   */
  private View viewReset;

  private View viewConfirm;

  public FilterConcentrateMoreViewHolder_ViewBinding(final FilterConcentrateMoreViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TagFlowLayout. The quoted text names the field in that error.
    target.mFeatureTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_feature_layout, "field 'mFeatureTagLayout'", TagFlowLayout.class);
    target.mApartmentTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_apartment_layout, "field 'mApartmentTagLayout'", TagFlowLayout.class);
    target.mTypeTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_type_layout, "field 'mTypeTagLayout'", TagFlowLayout.class);
    target.llFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'llFloor'", LinearLayout.class);
    target.llHouseType = Utils.findRequiredViewAsType(source, R.id.ll_house_type, "field 'llHouseType'", LinearLayout.class);
    target.llFace = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'llFace'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onClick'");
    viewReset = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on confirm reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterConcentrateMoreViewHolder target = this.target;
    // A second unbind throws; this.target is set to null first to mark the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeatureTagLayout = null;
    target.mApartmentTagLayout = null;
    target.mTypeTagLayout = null;
    target.llFloor = null;
    target.llHouseType = null;
    target.llFace = null;

    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
