/*
 * Binds the room-editing activity's view fields to the views in its layout, and clears them again
 * later. The constructor looks up each required view by resource id under a root view and assigns
 * it, already typed, to a field of the target activity. unbind then nulls every one of those
 * fields. The constructor must run before unbind, and unbind may run only once per binding.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public final class CompileRoomInfoActivity_ViewBinding implements Unbinder {
  private CompileRoomInfoActivity target;

  public CompileRoomInfoActivity_ViewBinding(CompileRoomInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CompileRoomInfoActivity_ViewBinding(CompileRoomInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class. The
    // quoted text names the field in that error message.
    target.civRoomName = Utils.findRequiredViewAsType(source, R.id.civ_room_name, "field 'civRoomName'", ClickItemView.class);
    target.civRoomOrientation = Utils.findRequiredViewAsType(source, R.id.civ_room_orientation, "field 'civRoomOrientation'", ClickItemView.class);
    target.civRoomType = Utils.findRequiredViewAsType(source, R.id.civ_room_type, "field 'civRoomType'", ClickItemView.class);
    target.civRoomArea = Utils.findRequiredViewAsType(source, R.id.civ_room_area, "field 'civRoomArea'", ClickItemView.class);
    target.rflRoomFeature = Utils.findRequiredViewAsType(source, R.id.rfl_room_feature, "field 'rflRoomFeature'", TagFlowLayout.class);
    target.tvSaveRoomInfo = Utils.findRequiredViewAsType(source, R.id.tv_save_room_info, "field 'tvSaveRoomInfo'", TextView.class);
    target.ctlRoomFeature = Utils.findRequiredViewAsType(source, R.id.ctl_room_feature, "field 'ctlRoomFeature'", CommonTitleLinearLayout.class);
    target.rflHouseConfiguration = Utils.findRequiredViewAsType(source, R.id.rfl_house_configuration, "field 'rflHouseConfiguration'", TagFlowLayout.class);
    target.ctlHouseConfiguration = Utils.findRequiredViewAsType(source, R.id.ctl_house_configuration, "field 'ctlHouseConfiguration'", CommonTitleLinearLayout.class);
  }

  @Override
  public void unbind() {
    CompileRoomInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here, before the fields are cleared, is what lets the check above
    // detect a repeated call.
    this.target = null;

    target.civRoomName = null;
    target.civRoomOrientation = null;
    target.civRoomType = null;
    target.civRoomArea = null;
    target.rflRoomFeature = null;
    target.tvSaveRoomInfo = null;
    target.ctlRoomFeature = null;
    target.rflHouseConfiguration = null;
    target.ctlHouseConfiguration = null;
  }
}
