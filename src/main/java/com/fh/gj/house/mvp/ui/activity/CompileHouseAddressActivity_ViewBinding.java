/*
 * Collects the nine views of the house address editing screen into fields of
 * CompileHouseAddressActivity: eight ClickItemView rows for the city, the store, the community,
 * the business area, the address, the floor, the unit and the room number, plus a TextView used
 * for saving. unbind later nulls all nine fields once and fails on a repeat call. Views are only
 * found and assigned here, with no listeners attached.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class CompileHouseAddressActivity_ViewBinding implements Unbinder {
  private CompileHouseAddressActivity target;

  public CompileHouseAddressActivity_ViewBinding(CompileHouseAddressActivity target) {
    // The decor view of the window is the search root, so the activity must already have its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public CompileHouseAddressActivity_ViewBinding(CompileHouseAddressActivity target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field name in its message, if the id is missing
    // or the view is not a ClickItemView, so all eight row ids must exist in the layout.
    target.civCity = Utils.findRequiredViewAsType(source, R.id.civ_city, "field 'civCity'", ClickItemView.class);
    target.civStores = Utils.findRequiredViewAsType(source, R.id.civ_stores, "field 'civStores'", ClickItemView.class);
    target.civCommunityName = Utils.findRequiredViewAsType(source, R.id.civ_community_name, "field 'civCommunityName'", ClickItemView.class);
    target.civBusinessCircle = Utils.findRequiredViewAsType(source, R.id.civ_business_circle, "field 'civBusinessCircle'", ClickItemView.class);
    target.civAddress = Utils.findRequiredViewAsType(source, R.id.civ_address, "field 'civAddress'", ClickItemView.class);
    target.civFloor = Utils.findRequiredViewAsType(source, R.id.civ_floor, "field 'civFloor'", ClickItemView.class);
    target.civUnit = Utils.findRequiredViewAsType(source, R.id.civ_unit, "field 'civUnit'", ClickItemView.class);
    target.civRoomNumber = Utils.findRequiredViewAsType(source, R.id.civ_room_number, "field 'civRoomNumber'", ClickItemView.class);
    // The save control is bound as a TextView; any view of that class or a subclass passes the
    // cast.
    target.tvSaveHouseAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_save_house_address_info, "field 'tvSaveHouseAddressInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CompileHouseAddressActivity target = this.target;
    // The first unbind clears target, so any later call throws here before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civCity = null;
    target.civStores = null;
    target.civCommunityName = null;
    target.civBusinessCircle = null;
    target.civAddress = null;
    target.civFloor = null;
    target.civUnit = null;
    target.civRoomNumber = null;
    target.tvSaveHouseAddressInfo = null;
  }
}
