/*
 * Connects the views of a HouseResourceDetailActivity layout to the activity's own fields with
 * ButterKnife, and releases them again. The constructor looks up each view by resource id under a
 * root view (the window's decor view by default) and assigns it straight into a field of the
 * activity. Those fields are written from outside the activity, so they must be visible to this
 * class, which shares its package. unbind() reverses the binding by nulling every field the
 * constructor set and dropping its own reference to the activity. The expected sequence is one
 * construction after the layout exists, then at most one unbind().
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
 * As an Unbinder, each instance is the handle through which one activity's bindings are later
 * released; its only state is the target activity.
 */
public class HouseResourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released, which is how unbind() detects a second call.
   */
  private HouseResourceDetailActivity target;

  /**
   * Searches the activity's whole window decor view, so the activity's content view must already
   * be set. Any required id not yet in that hierarchy makes the first such lookup throw.
   */
  public HouseResourceDetailActivity_ViewBinding(HouseResourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root whose subtree contains all the ids below. Every lookup is required:
   * ButterKnife's Utils throws IllegalStateException, quoting the field description string, when
   * an id is absent or the view has the wrong type. One failing id therefore stops binding
   * partway, leaving only the fields above it assigned.
   */
  public HouseResourceDetailActivity_ViewBinding(HouseResourceDetailActivity target, View source) {
    this.target = target;

    // Fields are assigned in the order of their layout groups: the Rbi and store views first, then
    // the groups headed by ctlPictureInfo, ctlRentPriceInfo (Rpi fields), ctlRoomInfo (Ri),
    // ctlHouseInfo (Hi) and ctlOtherInfo (Oi). Within a group, a label TextView usually precedes
    // its value TextView.
    target.tvRbiRoomDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_rbi_room_detail_info, "field 'tvRbiRoomDetailInfo'", TextView.class);
    target.tvCompileRoomBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_compile_room_basic_info, "field 'tvCompileRoomBasicInfo'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivRbiLocation = Utils.findRequiredViewAsType(source, R.id.iv_rbi_location, "field 'ivRbiLocation'", ImageView.class);
    target.tvRbiLocation = Utils.findRequiredViewAsType(source, R.id.tv_rbi_location, "field 'tvRbiLocation'", TextView.class);
    // rlRbiHouseType and rlPiRoomPicture are only located and cast to RecyclerView; no adapter or
    // layout manager is set here.
    target.rlRbiHouseType = Utils.findRequiredViewAsType(source, R.id.rl_rbi_house_type, "field 'rlRbiHouseType'", RecyclerView.class);
    // includeRoomInfo is cast to ConstraintLayout, so the view carrying this id must be a
    // ConstraintLayout or a subclass of it. For an include tag, that view is the root of the
    // included layout.
    target.includeRoomInfo = Utils.findRequiredViewAsType(source, R.id.include_room_info, "field 'includeRoomInfo'", ConstraintLayout.class);
    target.ctlPictureInfo = Utils.findRequiredViewAsType(source, R.id.ctl_picture_info, "field 'ctlPictureInfo'", CommonTitleLinearLayout.class);
    target.rlPiRoomPicture = Utils.findRequiredViewAsType(source, R.id.rl_pi_room_picture, "field 'rlPiRoomPicture'", RecyclerView.class);
    target.ctlRentPriceInfo = Utils.findRequiredViewAsType(source, R.id.ctl_rent_price_info, "field 'ctlRentPriceInfo'", CommonTitleLinearLayout.class);
    target.tvRpiPayWayLabel = Utils.findRequiredViewAsType(source, R.id.tv_rpi_pay_way_label, "field 'tvRpiPayWayLabel'", TextView.class);
    target.tvRpiPayWay = Utils.findRequiredViewAsType(source, R.id.tv_rpi_pay_way, "field 'tvRpiPayWay'", TextView.class);
    target.tvRpiRentPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_rpi_rent_price_label, "field 'tvRpiRentPriceLabel'", TextView.class);
    target.tvRpiRentPrice = Utils.findRequiredViewAsType(source, R.id.tv_rpi_rent_price, "field 'tvRpiRentPrice'", TextView.class);
    target.tvRpiCashPledgeWayLabel = Utils.findRequiredViewAsType(source, R.id.tv_rpi_cash_pledge_way_label, "field 'tvRpiCashPledgeWayLabel'", TextView.class);
    target.tvRpiCashPledgeWay = Utils.findRequiredViewAsType(source, R.id.tv_rpi_cash_pledge_way, "field 'tvRpiCashPledgeWay'", TextView.class);
    target.tvRpiCashPledgeLabel = Utils.findRequiredViewAsType(source, R.id.tv_rpi_cash_pledge_label, "field 'tvRpiCashPledgeLabel'", TextView.class);
    target.tvRpiCashPledge = Utils.findRequiredViewAsType(source, R.id.tv_rpi_cash_pledge, "field 'tvRpiCashPledge'", TextView.class);
    // Only the llOtherFee container is bound; nothing in this class adds children to it.
    target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", LinearLayout.class);
    target.ctlRoomInfo = Utils.findRequiredViewAsType(source, R.id.ctl_room_info, "field 'ctlRoomInfo'", CommonTitleLinearLayout.class);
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
    target.tvRiRoomConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_configuration, "field 'tvRiRoomConfiguration'", TextView.class);
    target.tvRiRoomStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_status_label, "field 'tvRiRoomStatusLabel'", TextView.class);
    target.tvRiRoomStatus = Utils.findRequiredViewAsType(source, R.id.tv_ri_room_status, "field 'tvRiRoomStatus'", TextView.class);
    target.ctlHouseInfo = Utils.findRequiredViewAsType(source, R.id.ctl_house_info, "field 'ctlHouseInfo'", CommonTitleLinearLayout.class);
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
    target.tvHiHouseType = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_type, "field 'tvHiHouseType'", TextView.class);
    target.tvHiHouseLayer = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_layer, "field 'tvHiHouseLayer'", TextView.class);
    target.tvHiHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_status, "field 'tvHiHouseStatus'", TextView.class);
    target.tvHiHouseStatusLayer = Utils.findRequiredViewAsType(source, R.id.tv_hi_house_status_label, "field 'tvHiHouseStatusLayer'", TextView.class);
    target.ctlOtherInfo = Utils.findRequiredViewAsType(source, R.id.ctl_other_info, "field 'ctlOtherInfo'", CommonTitleLinearLayout.class);
    target.tvOiRenterDemandLabel = Utils.findRequiredViewAsType(source, R.id.tv_oi_renter_demand_label, "field 'tvOiRenterDemandLabel'", TextView.class);
    target.tvOiRenterDemand = Utils.findRequiredViewAsType(source, R.id.tv_oi_renter_demand, "field 'tvOiRenterDemand'", TextView.class);
    target.tvOiHouseDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.tv_oi_house_description_label, "field 'tvOiHouseDescriptionLabel'", TextView.class);
    target.tvOiHouseDescription = Utils.findRequiredViewAsType(source, R.id.tv_oi_house_description, "field 'tvOiHouseDescription'", TextView.class);
    // civOiHousekeeper and civOiStore are bound as the res module's ClickItemView; this class
    // attaches no click listeners to them or to any other view, it only stores references.
    target.civOiHousekeeper = Utils.findRequiredViewAsType(source, R.id.civ_oi_housekeeper, "field 'civOiHousekeeper'", ClickItemView.class);
    target.civOiStore = Utils.findRequiredViewAsType(source, R.id.civ_oi_store, "field 'civOiStore'", ClickItemView.class);
    target.tvHistoryContract = Utils.findRequiredViewAsType(source, R.id.tv_history_contract, "field 'tvHistoryContract'", TextView.class);
    target.tvAddReserve = Utils.findRequiredViewAsType(source, R.id.tv_add_reserve, "field 'tvAddReserve'", TextView.class);
    target.tvAddRenter = Utils.findRequiredViewAsType(source, R.id.tv_add_renter, "field 'tvAddRenter'", TextView.class);
    target.priceRoot = Utils.findRequiredViewAsType(source, R.id.price_root, "field 'priceRoot'", ConstraintLayout.class);
    target.houseRoot = Utils.findRequiredViewAsType(source, R.id.house_root, "field 'houseRoot'", ConstraintLayout.class);
    target.otherRoot = Utils.findRequiredViewAsType(source, R.id.other_root, "field 'otherRoot'", ConstraintLayout.class);
    // vOiBottom uses findRequiredView without a type, so any kind of View satisfies it; only the
    // presence of the id is checked.
    target.vOiBottom = Utils.findRequiredView(source, R.id.v_oi_bottom, "field 'vOiBottom'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // houseDetailIndicator and slHouseDetail must be exactly CustomerIndicator and MyScrollView,
    // or subclasses of them. A plain ScrollView with the sl_house_detail id would fail the cast
    // check and throw.
    target.houseDetailIndicator = Utils.findRequiredViewAsType(source, R.id.house_detail_indicator, "field 'houseDetailIndicator'", CustomerIndicator.class);
    target.slHouseDetail = Utils.findRequiredViewAsType(source, R.id.sl_house_detail, "field 'slHouseDetail'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so that the null check, the clearing of this.target and the
    // nulling of the fields all act on the same activity.
    HouseResourceDetailActivity target = this.target;
    // Calling unbind() a second time throws instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object no longer refers to the activity once unbind() has
    // run.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity drops its
    // references to the bound views and any later read sees null. A field added to the constructor
    // needs a matching line here, or it keeps its view after unbinding.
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
    target.tvRiRoomConfiguration = null;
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
    target.tvHiHouseStatusLayer = null;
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
    // vOiBottom is cleared like the typed fields; the untyped lookup used when binding makes no
    // difference here.
    target.vOiBottom = null;
    target.llBottom = null;
    target.houseDetailIndicator = null;
    target.slHouseDetail = null;
  }
}
