/*
 * Connects MapAddHouseActivity's view fields to the widgets in its layout and sends taps on nine
 * of those widgets to the activity's single onViewClick(View) handler, following ButterKnife's
 * Unbinder contract. The two-argument constructor does every lookup at once, so the layout must
 * already be inflated under source. unbind() later reverses the work: it nulls every field the
 * constructor filled and detaches the listeners it attached. The nine View fields let unbind()
 * still reach the clickable views after the activity's own fields are cleared. The target field
 * also acts as a guard that makes a second unbind() fail.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonInputLinearLayout;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.CountEditText;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

/**
 * One binding session per activity instance: it holds the activity from construction until
 * unbind() and cannot be reused after that.
 */
public final class MapAddHouseActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). Null means the bindings were already
     * released, which is what unbind() checks before doing anything else.
     */
    private MapAddHouseActivity target;

    /**
     * Keeps the save button's view so unbind() can remove its click listener. The eight fields
     * below do the same for the other clickable items; each is filled in the constructor and
     * nulled in unbind().
     */
    private View btnSaveView;
    private View civCityView;
    private View civStoreView;
    private View civCommunityNameView;
    private View civUnitView;
    private View civCurrentFloorView;
    private View civTotalFloorView;
    private View civRoomNumberView;
    private View civKeeperView;

    /**
     * Searches the window's decor view, so setContentView must already have run; otherwise the
     * required lookups below find nothing and throw IllegalStateException.
     */
    public MapAddHouseActivity_ViewBinding(MapAddHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field in one pass. Each required lookup throws IllegalStateException if the id
     * is missing from source, and the cast step throws if the view has another type. The quoted
     * string only names the field, and for clickable items the handler, in that error message.
     * There is no try/catch, so a failure midway leaves the earlier fields and listeners already
     * set on the target.
     */
    public MapAddHouseActivity_ViewBinding(final MapAddHouseActivity target, View source) {
        this.target = target;

        // Reused for each clickable widget: it carries the found view from lookup to cast, then to
        // the saved field and to setOnClickListener.
        View view;
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
        // Uses the untyped lookup plus castView instead of findRequiredViewAsType, because the raw
        // View is also needed for the listener and for the saved field.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous one is released
        // on the next main-thread post, so a quick double tap on save reaches onViewClick once.
        // Its lock is shared by all such listeners, so a tap on one item also briefly blocks the
        // others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable item funnels into this same handler, so onViewClick has to tell
                // them apart by v's id, for example R.id.btn_save versus R.id.civ_city.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_city, "field 'civCity' and method 'onViewClick'");
        target.civCity = Utils.castView(view, R.id.civ_city, "field 'civCity'", ClickItemView.class);
        civCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_store, "field 'civStore' and method 'onViewClick'");
        target.civStore = Utils.castView(view, R.id.civ_store, "field 'civStore'", ClickItemView.class);
        civStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_community_name, "field 'civCommunityName' and method 'onViewClick'");
        target.civCommunityName = Utils.castView(view, R.id.civ_community_name, "field 'civCommunityName'", ClickItemView.class);
        civCommunityNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // civBuilding gets no listener, so taps on it never reach onViewClick through this
        // binding, unlike the city, store, community, unit and floor items around it.
        target.civBuilding = Utils.findRequiredViewAsType(source, R.id.civ_building, "field 'civBuilding'", ClickItemView.class);
        view = Utils.findRequiredView(source, R.id.civ_unit, "field 'civUnit' and method 'onViewClick'");
        target.civUnit = Utils.castView(view, R.id.civ_unit, "field 'civUnit'", ClickItemView.class);
        civUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_current_floor, "field 'civCurrentFloor' and method 'onViewClick'");
        target.civCurrentFloor = Utils.castView(view, R.id.civ_current_floor, "field 'civCurrentFloor'", ClickItemView.class);
        civCurrentFloorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_total_floor, "field 'civTotalFloor' and method 'onViewClick'");
        target.civTotalFloor = Utils.castView(view, R.id.civ_total_floor, "field 'civTotalFloor'", ClickItemView.class);
        civTotalFloorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_room_number, "field 'civRoomNumber' and method 'onViewClick'");
        target.civRoomNumber = Utils.castView(view, R.id.civ_room_number, "field 'civRoomNumber'", ClickItemView.class);
        civRoomNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // From here through etDesc the lookups attach no listener; the activity has to read and
        // fill these rows itself.
        target.civCheckCode = Utils.findRequiredViewAsType(source, R.id.civ_check_code, "field 'civCheckCode'", ClickItemView.class);
        // The bedroom, living room, kitchen, toilet, area, finish and orientation rows all share
        // the CommonInputLinearLayout type. cilLivingRoomShow is looked up by
        // R.id.cil_drawing_room_number, so searching the layout for the field name will not find
        // it.
        target.cilBedRoomShow = Utils.findRequiredViewAsType(source, R.id.cil_bedroom_number, "field 'cilBedRoomShow'", CommonInputLinearLayout.class);
        target.cilLivingRoomShow = Utils.findRequiredViewAsType(source, R.id.cil_drawing_room_number, "field 'cilLivingRoomShow'", CommonInputLinearLayout.class);
        target.cilKitchenShow = Utils.findRequiredViewAsType(source, R.id.cil_kitchen_number, "field 'cilKitchenShow'", CommonInputLinearLayout.class);
        target.cilToiletShow = Utils.findRequiredViewAsType(source, R.id.cil_toilet_number, "field 'cilToiletShow'", CommonInputLinearLayout.class);
        target.cilHouseAreaShow = Utils.findRequiredViewAsType(source, R.id.cil_house_area, "field 'cilHouseAreaShow'", CommonInputLinearLayout.class);
        target.cilHouseFinishShow = Utils.findRequiredViewAsType(source, R.id.cil_house_finish, "field 'cilHouseFinishShow'", CommonInputLinearLayout.class);
        target.cilHouseOrientationShow = Utils.findRequiredViewAsType(source, R.id.cil_house_orientation, "field 'cilHouseOrientationShow'", CommonInputLinearLayout.class);
        target.civHouseType = Utils.findRequiredViewAsType(source, R.id.civ_house_type, "field 'civHouseType'", ClickItemView.class);
        target.civBedroomType = Utils.findRequiredViewAsType(source, R.id.civ_bedroom_type, "field 'civBedroomType'", ClickItemView.class);
        target.civRentPeriod = Utils.findRequiredViewAsType(source, R.id.civ_rent_period, "field 'civRentPeriod'", ClickItemView.class);
        target.civLiveInfo = Utils.findRequiredViewAsType(source, R.id.civ_live_info, "field 'civLiveInfo'", ClickItemView.class);
        target.civSalePrice = Utils.findRequiredViewAsType(source, R.id.civ_sale_price, "field 'civSalePrice'", ClickItemView.class);
        target.clTypeRent = Utils.findRequiredViewAsType(source, R.id.cl_type_rent, "field 'clTypeRent'", ConstraintLayout.class);
        target.cilPayWayShow = Utils.findRequiredViewAsType(source, R.id.cil_pay_way, "field 'cilPayWayShow'", CommonInputLinearLayout.class);
        target.cilMonthRentPriceShow = Utils.findRequiredViewAsType(source, R.id.cil_month_rent_price, "field 'cilMonthRentPriceShow'", CommonInputLinearLayout.class);
        target.cilCashPledgeShow = Utils.findRequiredViewAsType(source, R.id.cil_cash_pledge, "field 'cilCashPledgeShow'", CommonInputLinearLayout.class);
        target.tvTitleCustom = Utils.findRequiredViewAsType(source, R.id.tv_title_custom, "field 'tvTitleCustom'", TextView.class);
        target.tvTitleDefault = Utils.findRequiredViewAsType(source, R.id.tv_title_default, "field 'tvTitleDefault'", TextView.class);
        target.etPromoteTitle = Utils.findRequiredViewAsType(source, R.id.et_promote_title, "field 'etPromoteTitle'", CountEditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", CountEditText.class);
        // civKeeper is the last clickable item; it gets the same debounced listener and
        // onViewClick route as the address items above.
        view = Utils.findRequiredView(source, R.id.civ_keeper, "field 'civKeeper' and method 'onViewClick'");
        target.civKeeper = Utils.castView(view, R.id.civ_keeper, "field 'civKeeper'", ClickItemView.class);
        civKeeperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The remaining lookups, down to civUnitPrice, also attach no listener. Any of them
        // missing from the layout still aborts binding, because every lookup here is required.
        target.civAgencyFee = Utils.findRequiredViewAsType(source, R.id.civ_agency_fee, "field 'civAgencyFee'", ClickItemView.class);
        target.civLayout = Utils.findRequiredViewAsType(source, R.id.civ_layout, "field 'civLayout'", ClickItemView.class);
        target.llLayoutType = Utils.findRequiredViewAsType(source, R.id.ll_layout_type, "field 'llLayoutType'", LinearLayout.class);
        target.tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_more_info, "field 'tvMoreInfo'", TextView.class);
        target.rlMoreInfo = Utils.findRequiredViewAsType(source, R.id.rl_more_info, "field 'rlMoreInfo'", RelativeLayout.class);
        target.tflRentType = Utils.findRequiredViewAsType(source, R.id.tfl_rent_type, "field 'tflRentType'", TagFlowLayout.class);
        target.tflBedroomType = Utils.findRequiredViewAsType(source, R.id.tfl_bedroom_type, "field 'tflBedroomType'", TagFlowLayout.class);
        target.llOffice = Utils.findRequiredViewAsType(source, R.id.ll_office, "field 'llOffice'", LinearLayout.class);
        target.civStationNum = Utils.findRequiredViewAsType(source, R.id.civ_station_num, "field 'civStationNum'", ClickItemView.class);
        // Typed as android.widget.Switch, so if the view at this id is not a Switch, castView
        // throws.
        target.switchRegister = Utils.findRequiredViewAsType(source, R.id.switch_register, "field 'switchRegister'", Switch.class);
        target.civWork = Utils.findRequiredViewAsType(source, R.id.civ_work, "field 'civWork'", ClickItemView.class);
        target.civLevel = Utils.findRequiredViewAsType(source, R.id.civ_level, "field 'civLevel'", ClickItemView.class);
        target.civPropertyFee = Utils.findRequiredViewAsType(source, R.id.civ_property_fee, "field 'civPropertyFee'", ClickItemView.class);
        target.ctlRentInfo = Utils.findRequiredViewAsType(source, R.id.ctl_rent_info, "field 'ctlRentInfo'", CommonTitleLinearLayout.class);
        target.civDayPrice = Utils.findRequiredViewAsType(source, R.id.civ_day_price, "field 'civDayPrice'", ClickItemView.class);
        target.civEntryTime = Utils.findRequiredViewAsType(source, R.id.civ_entry_time, "field 'civEntryTime'", ClickItemView.class);
        target.civUnitPrice = Utils.findRequiredViewAsType(source, R.id.civ_unit_price, "field 'civUnitPrice'", ClickItemView.class);
    }

    /**
     * Releases the activity in two passes: first its view fields, then the listeners on the saved
     * clickable views, so that neither the activity nor the views stay reachable through this
     * object. Call it at most once per binding.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still use it while any later call sees null.
        MapAddHouseActivity target = this.target;
        // A repeat call fails here at once with a clear message. Without this check it would reach
        // the saved view fields, which are null by then, and throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, in the same order, so the activity holds no
        // stale views once the layout is gone.
        target.rvPicture = null;
        target.btnSave = null;
        target.civCity = null;
        target.civStore = null;
        target.civCommunityName = null;
        target.civBuilding = null;
        target.civUnit = null;
        target.civCurrentFloor = null;
        target.civTotalFloor = null;
        target.civRoomNumber = null;
        target.civCheckCode = null;
        target.cilBedRoomShow = null;
        target.cilLivingRoomShow = null;
        target.cilKitchenShow = null;
        target.cilToiletShow = null;
        target.cilHouseAreaShow = null;
        target.cilHouseFinishShow = null;
        target.cilHouseOrientationShow = null;
        target.civHouseType = null;
        target.civBedroomType = null;
        target.civRentPeriod = null;
        target.civLiveInfo = null;
        target.civSalePrice = null;
        target.clTypeRent = null;
        target.cilPayWayShow = null;
        target.cilMonthRentPriceShow = null;
        target.cilCashPledgeShow = null;
        target.tvTitleCustom = null;
        target.tvTitleDefault = null;
        target.etPromoteTitle = null;
        target.etDesc = null;
        target.civKeeper = null;
        target.civAgencyFee = null;
        target.civLayout = null;
        target.llLayoutType = null;
        target.tvMoreInfo = null;
        target.rlMoreInfo = null;
        target.tflRentType = null;
        target.tflBedroomType = null;
        target.llOffice = null;
        target.civStationNum = null;
        target.switchRegister = null;
        target.civWork = null;
        target.civLevel = null;
        target.civPropertyFee = null;
        target.ctlRentInfo = null;
        target.civDayPrice = null;
        target.civEntryTime = null;
        target.civUnitPrice = null;

        // Listeners are detached through the saved views, not the activity fields, because those
        // were just set to null. Removing each anonymous listener also drops its captured
        // reference to target.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        civCityView.setOnClickListener(null);
        civCityView = null;
        civStoreView.setOnClickListener(null);
        civStoreView = null;
        civCommunityNameView.setOnClickListener(null);
        civCommunityNameView = null;
        civUnitView.setOnClickListener(null);
        civUnitView = null;
        civCurrentFloorView.setOnClickListener(null);
        civCurrentFloorView = null;
        civTotalFloorView.setOnClickListener(null);
        civTotalFloorView = null;
        civRoomNumberView.setOnClickListener(null);
        civRoomNumberView = null;
        civKeeperView.setOnClickListener(null);
        civKeeperView = null;
    }
}
