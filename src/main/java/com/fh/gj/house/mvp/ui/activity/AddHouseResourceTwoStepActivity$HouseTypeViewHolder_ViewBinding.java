/*
 * Binds the four count inputs inside a HouseTypeViewHolder's inflated view to the holder's fields,
 * and routes clicks on each to the holder's onViewClick. The constructor looks up each view by id,
 * casts it, stores it on the target, keeps it in one of view944 to view947, and attaches a
 * debouncing click listener. unbind undoes this: it clears the target's fields, detaches every
 * listener and drops the kept views. It must run at most once per binding.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CommonInputLinearLayout;

public class AddHouseResourceTwoStepActivity$HouseTypeViewHolder_ViewBinding implements Unbinder {
  private AddHouseResourceTwoStepActivity.HouseTypeViewHolder target;

  /**
   * Each viewNNN field keeps one bound view so that unbind can remove its click listener later.
   */
  private View view944;

  private View view945;

  private View view946;

  private View view947;

  public AddHouseResourceTwoStepActivity$HouseTypeViewHolder_ViewBinding(
      final AddHouseResourceTwoStepActivity.HouseTypeViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description in its message when the id is absent from
    // source, so a layout without this input breaks at bind time, not later.
    view = Utils.findRequiredView(source, R.id.cil_original_bedroom_number, "field 'llBedRoomNum' and method 'onViewClick'");
    target.llBedRoomNum = Utils.castView(view, R.id.cil_original_bedroom_number, "field 'llBedRoomNum'", CommonInputLinearLayout.class);
    view944 = view;
    // The debouncing listener filters rapid repeat taps before passing the click on to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_original_drawing_room_number, "field 'llLivingRoomNum' and method 'onViewClick'");
    target.llLivingRoomNum = Utils.castView(view, R.id.cil_original_drawing_room_number, "field 'llLivingRoomNum'", CommonInputLinearLayout.class);
    view945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_original_kitchen_number, "field 'llKitchenRoomNum' and method 'onViewClick'");
    target.llKitchenRoomNum = Utils.castView(view, R.id.cil_original_kitchen_number, "field 'llKitchenRoomNum'", CommonInputLinearLayout.class);
    view946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_original_toilet_number, "field 'llToiletRoomNum' and method 'onViewClick'");
    target.llToiletRoomNum = Utils.castView(view, R.id.cil_original_toilet_number, "field 'llToiletRoomNum'", CommonInputLinearLayout.class);
    view947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddHouseResourceTwoStepActivity.HouseTypeViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing on the
    // nulled view fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llBedRoomNum = null;
    target.llLivingRoomNum = null;
    target.llKitchenRoomNum = null;
    target.llToiletRoomNum = null;

    view944.setOnClickListener(null);
    view944 = null;
    view945.setOnClickListener(null);
    view945 = null;
    view946.setOnClickListener(null);
    view946 = null;
    view947.setOnClickListener(null);
    view947 = null;
  }
}
