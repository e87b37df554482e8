/*
 * Binds 25 views of the house info screen to fields of CompileHouseInfoActivity with ButterKnife,
 * and clears them again on unbind. The constructor finds each view by id under one root view and
 * assigns it to the activity. Most are CommonInputLinearLayout and CommonTitleLinearLayout rows.
 * The rest are a LinearLayout, a Switch, two TagFlowLayouts, a TextView and two plain views.
 * Binding must come first, and unbind may then run only once, because a second call throws.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CommonInputLinearLayout;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public class CompileHouseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it, and unbind sets it back to null, which is
   * how unbind detects that it has already run.
   */
  private CompileHouseInfoActivity target;

  /**
   * Searches from the activity window's decor view, so every id below must be somewhere in the
   * activity's content. The content view must therefore be set before this runs, or the lookups
   * fail.
   */
  public CompileHouseInfoActivity_ViewBinding(CompileHouseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under source instead of the window, so the same assignments can run against any
   * inflated view tree that holds these ids.
   */
  public CompileHouseInfoActivity_ViewBinding(CompileHouseInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source, and fails the cast if the view has another class. A layout edit that drops or
    // retypes one of these ids fails here at bind time, not later as a null field.
    target.cilOriginalBedroomNumberShow = Utils.findRequiredViewAsType(source, R.id.cil_original_bedroom_number, "field 'cilOriginalBedroomNumberShow'", CommonInputLinearLayout.class);
    target.cilOriginalKitchenNumberShow = Utils.findRequiredViewAsType(source, R.id.cil_original_kitchen_number, "field 'cilOriginalKitchenNumberShow'", CommonInputLinearLayout.class);
    target.cilOriginalDrawingRoomNumberSHow = Utils.findRequiredViewAsType(source, R.id.cil_original_drawing_room_number, "field 'cilOriginalDrawingRoomNumberSHow'", CommonInputLinearLayout.class);
    target.cilOriginalToiletNumberSHow = Utils.findRequiredViewAsType(source, R.id.cil_original_toilet_number, "field 'cilOriginalToiletNumberSHow'", CommonInputLinearLayout.class);
    target.cilChangedBedroomNumberSHow = Utils.findRequiredViewAsType(source, R.id.cil_changed_bedroom_number, "field 'cilChangedBedroomNumberSHow'", CommonInputLinearLayout.class);
    target.cilChangedDrawingRoomNumberSHow = Utils.findRequiredViewAsType(source, R.id.cil_changed_drawing_room_number, "field 'cilChangedDrawingRoomNumberSHow'", CommonInputLinearLayout.class);
    target.cilChangedKitchenNumberSHow = Utils.findRequiredViewAsType(source, R.id.cil_changed_kitchen_number, "field 'cilChangedKitchenNumberSHow'", CommonInputLinearLayout.class);
    target.cilChangedToiletNumberSHow = Utils.findRequiredViewAsType(source, R.id.cil_changed_toilet_number, "field 'cilChangedToiletNumberSHow'", CommonInputLinearLayout.class);
    target.llChangedHouseType = Utils.findRequiredViewAsType(source, R.id.ll_changed_house_type, "field 'llChangedHouseType'", LinearLayout.class);
    target.ctlBasicHouseInfo = Utils.findRequiredViewAsType(source, R.id.ctl_basic_house_info, "field 'ctlBasicHouseInfo'", CommonTitleLinearLayout.class);
    target.cilHouseAreaShow = Utils.findRequiredViewAsType(source, R.id.cil_house_area, "field 'cilHouseAreaShow'", CommonInputLinearLayout.class);
    target.cilHouseFinishShow = Utils.findRequiredViewAsType(source, R.id.cil_house_finish, "field 'cilHouseFinishShow'", CommonInputLinearLayout.class);
    target.cilHouseOrientationShow = Utils.findRequiredViewAsType(source, R.id.cil_house_orientation, "field 'cilHouseOrientationShow'", CommonInputLinearLayout.class);
    target.cilHouseStructureShow = Utils.findRequiredViewAsType(source, R.id.cil_house_structure, "field 'cilHouseStructureShow'", CommonInputLinearLayout.class);
    target.swtChangeHouseType = Utils.findRequiredViewAsType(source, R.id.swt_change_house_type, "field 'swtChangeHouseType'", Switch.class);
    target.rflHouseConfiguration = Utils.findRequiredViewAsType(source, R.id.rfl_house_configuration, "field 'rflHouseConfiguration'", TagFlowLayout.class);
    target.ctlHouseFeature = Utils.findRequiredViewAsType(source, R.id.ctl_house_feature, "field 'ctlHouseFeature'", CommonTitleLinearLayout.class);
    target.ctlHouseConfiguration = Utils.findRequiredViewAsType(source, R.id.ctl_house_configuration, "field 'ctlHouseConfiguration'", CommonTitleLinearLayout.class);
    target.rflHouseFeature = Utils.findRequiredViewAsType(source, R.id.rfl_house_feature, "field 'rflHouseFeature'", TagFlowLayout.class);
    target.tvSaveHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_save_house_info, "field 'tvSaveHouseInfo'", TextView.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.vSixteen = Utils.findRequiredView(source, R.id.v_sixteen, "field 'vSixteen'");
    target.ctlChangedHouseType = Utils.findRequiredViewAsType(source, R.id.ctl_changed_house_type, "field 'ctlChangedHouseType'", CommonTitleLinearLayout.class);
    target.cilHouseCurrentLayerShow = Utils.findRequiredViewAsType(source, R.id.cil_house_current_layer, "field 'cilHouseCurrentLayerShow'", CommonInputLinearLayout.class);
    target.cilHouseAllLayerShow = Utils.findRequiredViewAsType(source, R.id.cil_house_all_layer, "field 'cilHouseAllLayerShow'", CommonInputLinearLayout.class);
    target.vFour = Utils.findRequiredView(source, R.id.v_four, "field 'vFour'");
  }

  @Override
  public void unbind() {
    // Copied to a local so that this.target can be nulled before the fields are cleared. A
    // repeated unbind then finds null and throws instead of clearing twice.
    CompileHouseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the views. A field left set
    // would keep its view reachable for as long as the activity is.
    target.cilOriginalBedroomNumberShow = null;
    target.cilOriginalKitchenNumberShow = null;
    target.cilOriginalDrawingRoomNumberSHow = null;
    target.cilOriginalToiletNumberSHow = null;
    target.cilChangedBedroomNumberSHow = null;
    target.cilChangedDrawingRoomNumberSHow = null;
    target.cilChangedKitchenNumberSHow = null;
    target.cilChangedToiletNumberSHow = null;
    target.llChangedHouseType = null;
    target.ctlBasicHouseInfo = null;
    target.cilHouseAreaShow = null;
    target.cilHouseFinishShow = null;
    target.cilHouseOrientationShow = null;
    target.cilHouseStructureShow = null;
    target.swtChangeHouseType = null;
    target.rflHouseConfiguration = null;
    target.ctlHouseFeature = null;
    target.ctlHouseConfiguration = null;
    target.rflHouseFeature = null;
    target.tvSaveHouseInfo = null;
    target.vSixteen = null;
    target.ctlChangedHouseType = null;
    target.cilHouseCurrentLayerShow = null;
    target.cilHouseAllLayerShow = null;
    target.vFour = null;
  }
}
