/*
 * Fills the view fields of HouseResourceEstateDetailActivity from its layout and later clears
 * them. The one-argument constructor takes the window's decor view as the search root and passes
 * it to the two-argument constructor. That constructor looks up each id under the root, checks the
 * view's class and assigns it to the matching activity field. unbind() detaches the activity from
 * this binding and then nulls each field the constructor set, in the same order. A second unbind()
 * call throws.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.MyScrollView;
import com.fh.gj.res.widget.indicator.CustomerIndicator;

/**
 * Acts as the Unbinder for the activity, so the code that creates it keeps this object and calls
 * unbind() once when the views should be released.
 */
public class HouseResourceEstateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that null to
   * detect a repeated call.
   */
  private HouseResourceEstateDetailActivity target;

  /**
   * Searches the whole window, so it must run after the activity's layout has been set; otherwise
   * the required lookups below find nothing and throw.
   */
  public HouseResourceEstateDetailActivity_ViewBinding(HouseResourceEstateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root for every lookup. findRequiredViewAsType throws when an id is missing or
   * the view has the wrong class, and the quoted field name goes into the error. So a layout
   * change that drops or retypes one of these views fails here, at bind time, and not later as a
   * null or a cast error in the activity.
   */
  public HouseResourceEstateDetailActivity_ViewBinding(HouseResourceEstateDetailActivity target,
      View source) {
    // Stored first so unbind() knows which activity's fields to clear.
    this.target = target;

    // Header block: room summary and edit texts, store name, the location icon with its text, and
    // the house-type list.
    target.tvRbiRoomDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_rbi_room_detail_info, "field 'tvRbiRoomDetailInfo'", TextView.class);
    target.tvCompileRoomBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_compile_room_basic_info, "field 'tvCompileRoomBasicInfo'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivRbiLocation = Utils.findRequiredViewAsType(source, R.id.iv_rbi_location, "field 'ivRbiLocation'", ImageView.class);
    target.tvRbiLocation = Utils.findRequiredViewAsType(source, R.id.tv_rbi_location, "field 'tvRbiLocation'", TextView.class);
    // Bound only as a RecyclerView; no adapter or layout manager is attached here, so the activity
    // must supply them before the list shows anything.
    target.rlRbiHouseType = Utils.findRequiredViewAsType(source, R.id.rl_rbi_house_type, "field 'rlRbiHouseType'", RecyclerView.class);
    // The view with this id must be a ConstraintLayout (or a subclass), or the type check throws.
    target.includeRoomInfo = Utils.findRequiredViewAsType(source, R.id.include_room_info, "field 'includeRoomInfo'", ConstraintLayout.class);
    // The CommonTitleLinearLayout views (picture, rent price, room, house and other info) are
    // section headers of the custom widget type. Each is followed by the views of its own section.
    target.ctlPictureInfo = Utils.findRequiredViewAsType(source, R.id.ctl_picture_info, "field 'ctlPictureInfo'", CommonTitleLinearLayout.class);
    target.rlPiRoomPicture = Utils.findRequiredViewAsType(source, R.id.rl_pi_room_picture, "field 'rlPiRoomPicture'", RecyclerView.class);
    target.ctlRentPriceInfo = Utils.findRequiredViewAsType(source, R.id.ctl_rent_price_info, "field 'ctlRentPriceInfo'", CommonTitleLinearLayout.class);
    // Rent and price section. Each value TextView has a separate label TextView, so a label can be
    // hidden or restyled without touching its value and the reverse.
    target.tvRpiPayWayLabel = Utils.findRequiredViewAsType(source, R.id.tv_rpi_pay_way_label, "field 'tvRpiPayWayLabel'", TextView.class);
    target.tvRpiPayWay = Utils.findRequiredViewAsType(source, R.id.tv_rpi_pay_way, "field 'tvRpiPayWay'", TextView.class);
    target.tvRpiRentPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_rpi_rent_price_label, "field 'tvRpiRentPriceLabel'", TextView.class);
    target.tvRpiRentPrice = Utils.findRequiredViewAsType(source, R.id.tv_rpi_rent_price, "field 'tvRpiRentPrice'", TextView.class);
    target.tvRpiCashPledgeWayLabel = Utils.findRequiredViewAsType(source, R.id.tv_rpi_cash_pledge_way_label, "field 'tvRpiCashPledgeWayLabel'", TextView.class);
    target.tvRpiCashPledgeWay = Utils.findRequiredViewAsType(source, R.id.tv_rpi_cash_pledge_way, "field 'tvRpiCashPledgeWay'", TextView.class);
    target.tvRpiCashPledgeLabel = Utils.findRequiredViewAsType(source, R.id.tv_rpi_cash_pledge_label, "field 'tvRpiCashPledgeLabel'", TextView.class);
    target.tvRpiCashPledge = Utils.findRequiredViewAsType(source, R.id.tv_rpi_cash_pledge, "field 'tvRpiCashPledge'", TextView.class);
    // Bound as a LinearLayout container, which lets the activity add or remove fee rows at run
    // time.
    target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", LinearLayout.class);
    target.ctlRoomInfo = Utils.findRequiredViewAsType(source, R.id.ctl_room_info, "field 'ctlRoomInfo'", CommonTitleLinearLayout.class);
    // Room section, again as label and value pairs, in the same order as the fields are cleared in
    // unbind().
    target.tvRiSingleRoomNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_ri_single_room_name_label, "field 'tvRiSingleRoomNameLabel'", TextView.class);
    target.tvRiSingleRoomName = Utils.findRequiredViewAsType(source, R.id.tv_ri_single_room_name, "field 'tvRiSingleRoomName'", TextView.class);
    target.tvRiRoomAreaLabel = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_area_label, "field 'tvRiRoomAreaLabel'", TextView.class);
    target.tvRiRoomArea = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_area, "field 'tvRiRoomArea'", TextView.class);
    target.tvRiRoomTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_type_label, "field 'tvRiRoomTypeLabel'", TextView.class);
    target.tvRiRoomType = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_type, "field 'tvRiRoomType'", TextView.class);
    target.tvRiRoomOrientationLabel = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_orientation_label, "field 'tvRiRoomOrientationLabel'", TextView.class);
    target.tvRiRoomOrientation = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_orientation, "field 'tvRiRoomOrientation'", TextView.class);
    target.tvRiRoomFeatureLabel = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_feature_label, "field 'tvRiRoomFeatureLabel'", TextView.class);
    target.tvRiRoomFeature = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_feature, "field 'tvRiRoomFeature'", TextView.class);
    target.tvRiRoomStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_status_label, "field 'tvRiRoomStatusLabel'", TextView.class);
    target.tvRiRoomStatus = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_status, "field 'tvRiRoomStatus'", TextView.class);
    target.ctlHouseInfo = Utils.findRequiredViewAsType(source, R.id.ctl_house_info, "field 'ctlHouseInfo'", CommonTitleLinearLayout.class);
    // House section. The label and value pairs run through the house feature line. The three
    // fields that follow it have no label view bound here.
    target.tvHiOriginalHouseTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_hi_original_house_type_label, "field 'tvHiOriginalHouseTypeLabel'", TextView.class);
    target.tvHiOriginalHouseType = Utils.findRequiredViewAsType(source, R.id.tv_hi_original_house_type, "field 'tvHiOriginalHouseType'", TextView.class);
    target.tvHiTransformHouseTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_hi_transform_house_type_label, "field 'tvHiTransformHouseTypeLabel'", TextView.class);
    target.tvHiTransformHouseType = Utils.findRequiredViewAsType(source, R.id.tv_hi_transform_house_type, "field 'tvHiTransformHouseType'", TextView.class);
    target.tvHiAreaLabel = Utils.findRequiredViewAsType(source, R.id.tv_hi_area_label, "field 'tvHiAreaLabel'", TextView.class);
    target.tvHiArea = Utils.findRequiredViewAsType(source, R.id.tv_hi_area, "field 'tvHiArea'", TextView.class);
    target.tvHiOrientationLabel = Utils.findRequiredViewAsType(source, R.id.tv_hi_orientation_label, "field 'tvHiOrientationLabel'", TextView.class);
    target.tvHiOrientation = Utils.findRequiredViewAsType(source, R.id.tv_hi_orientation, "field 'tvHiOrientation'", TextView.class);
    target.tvHiHouseFinishLabel = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_finish_label, "field 'tvHiHouseFinishLabel'", TextView.class);
    target.tvHiHouseFinish = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_finish, "field 'tvHiHouseFinish'", TextView.class);
    target.tvHiHouseConfigurationLabel = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_configuration_label, "field 'tvHiHouseConfigurationLabel'", TextView.class);
    target.tvHiHouseConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_configuration, "field 'tvHiHouseConfiguration'", TextView.class);
    target.tvHiHouseFeatureLabel = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_feature_label, "field 'tvHiHouseFeatureLabel'", TextView.class);
    target.tvHiHouseFeature = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_feature, "field 'tvHiHouseFeature'", TextView.class);
    // House type, layer and status values have no matching Label field, unlike the rows above.
    target.tvHiHouseType = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_type, "field 'tvHiHouseType'", TextView.class);
    target.tvHiHouseLayer = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_layer, "field 'tvHiHouseLayer'", TextView.class);
    target.tvHiHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_status, "field 'tvHiHouseStatus'", TextView.class);
    target.ctlOtherInfo = Utils.findRequiredViewAsType(source, R.id.ctl_other_info, "field 'ctlOtherInfo'", CommonTitleLinearLayout.class);
    // Other-info section: renter demand and house description pairs, then two ClickItemView rows
    // for housekeeper and store.
    target.tvOiRenterDemandLabel = Utils.findRequiredViewAsType(source, R.id.tv_oi_renter_demand_label, "field 'tvOiRenterDemandLabel'", TextView.class);
    target.tvOiRenterDemand = Utils.findRequiredViewAsType(source, R.id.tv_oi_renter_demand, "field 'tvOiRenterDemand'", TextView.class);
    target.tvOiHouseDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.tv_oi_house_description_label, "field 'tvOiHouseDescriptionLabel'", TextView.class);
    target.tvOiHouseDescription = Utils.findRequiredViewAsType(source, R.id.tv_oi_house_description, "field 'tvOiHouseDescription'", TextView.class);
    target.civOiHousekeeper = Utils.findRequiredViewAsType(source, R.id.civ_oi_housekeeper, "field 'civOiHousekeeper'", ClickItemView.class);
    target.civOiStore = Utils.findRequiredViewAsType(source, R.id.civ_oi_store, "field 'civOiStore'", ClickItemView.class);
    // Bottom action texts (history contract, add reserve, add renter). Only the views are bound
    // here; no click listeners are registered, so handlers must be attached elsewhere in the
    // activity.
    target.tvHistoryContract = Utils.findRequiredViewAsType(source, R.id.tv_history_contract, "field 'tvHistoryContract'", TextView.class);
    target.tvAddReserve = Utils.findRequiredViewAsType(source, R.id.tv_add_reserve, "field 'tvAddReserve'", TextView.class);
    target.tvAddRenter = Utils.findRequiredViewAsType(source, R.id.tv_add_renter, "field 'tvAddRenter'", TextView.class);
    // Section roots bound as ConstraintLayout. Swapping their layout root type requires changing
    // both the field type and this class argument.
    target.priceRoot = Utils.findRequiredViewAsType(source, R.id.price_root, "field 'priceRoot'", ConstraintLayout.class);
    target.houseRoot = Utils.findRequiredViewAsType(source, R.id.house_root, "field 'houseRoot'", ConstraintLayout.class);
    target.otherRoot = Utils.findRequiredViewAsType(source, R.id.other_root, "field 'otherRoot'", ConstraintLayout.class);
    // findRequiredView does no class check and returns a plain View, so the vOiBottom field must
    // be declared as View. Any view type at that id is accepted.
    target.vOiBottom = Utils.findRequiredView(source, R.id.v_oi_bottom, "field 'vOiBottom'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Custom indicator and scroll view. The same type rule applies: the layout must use these
    // exact widget classes or subclasses.
    target.houseDetailIndicator = Utils.findRequiredViewAsType(source, R.id.house_detail_indicator, "field 'houseDetailIndicator'", CustomerIndicator.class);
    target.slHouseDetail = Utils.findRequiredViewAsType(source, R.id.sl_house_detail, "field 'slHouseDetail'", MyScrollView.class);
  }

  /**
   * Releases the activity's references to its views; after this the fields read null, so code that
   * still touches them must check for null or run before unbind.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the per-view nulling below, which still
    // needs the activity.
    HouseResourceEstateDetailActivity target = this.target;
    // Guards against a second call: target is null only after a previous unbind(), so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field set in the constructor, in the same order. A field added to the
    // constructor must also be added here, or the activity keeps that view after unbind.
    target.tvRbiRoomDetailInfo = null;
    target.tvCompileRoomBasicInfo = null;
    target.tvStoreName = null;
    target.ivRbiLocation = null;
    target.tvRbiLocation = null;
    target.rlRbiHouseType = null;
    target.includeRoomInfo = null;
    target.ctlPictureInfo = null;
    target.rlPiRoomPicture = null;
    target.ctlRentPriceInfo = null;
    target.tvRpiPayWayLabel = null;
    target.tvRpiPayWay = null;
    target.tvRpiRentPriceLabel = null;
    target.tvRpiRentPrice = null;
    target.tvRpiCashPledgeWayLabel = null;
    target.tvRpiCashPledgeWay = null;
    target.tvRpiCashPledgeLabel = null;
    target.tvRpiCashPledge = null;
    target.llOtherFee = null;
    target.ctlRoomInfo = null;
    target.tvRiSingleRoomNameLabel = null;
    target.tvRiSingleRoomName = null;
    target.tvRiRoomAreaLabel = null;
    target.tvRiRoomArea = null;
    target.tvRiRoomTypeLabel = null;
    target.tvRiRoomType = null;
    target.tvRiRoomOrientationLabel = null;
    target.tvRiRoomOrientation = null;
    target.tvRiRoomFeatureLabel = null;
    target.tvRiRoomFeature = null;
    target.tvRiRoomStatusLabel = null;
    target.tvRiRoomStatus = null;
    target.ctlHouseInfo = null;
    target.tvHiOriginalHouseTypeLabel = null;
    target.tvHiOriginalHouseType = null;
    target.tvHiTransformHouseTypeLabel = null;
    target.tvHiTransformHouseType = null;
    target.tvHiAreaLabel = null;
    target.tvHiArea = null;
    target.tvHiOrientationLabel = null;
    target.tvHiOrientation = null;
    target.tvHiHouseFinishLabel = null;
    target.tvHiHouseFinish = null;
    target.tvHiHouseConfigurationLabel = null;
    target.tvHiHouseConfiguration = null;
    target.tvHiHouseFeatureLabel = null;
    target.tvHiHouseFeature = null;
    target.tvHiHouseType = null;
    target.tvHiHouseLayer = null;
    target.tvHiHouseStatus = null;
    target.ctlOtherInfo = null;
    target.tvOiRenterDemandLabel = null;
    target.tvOiRenterDemand = null;
    target.tvOiHouseDescriptionLabel = null;
    target.tvOiHouseDescription = null;
    target.civOiHousekeeper = null;
    target.civOiStore = null;
    target.tvHistoryContract = null;
    target.tvAddReserve = null;
    target.tvAddRenter = null;
    target.priceRoot = null;
    target.houseRoot = null;
    target.otherRoot = null;
    target.vOiBottom = null;
    target.llBottom = null;
    target.houseDetailIndicator = null;
    target.slHouseDetail = null;
  }
}
