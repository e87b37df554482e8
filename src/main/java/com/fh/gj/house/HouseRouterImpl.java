/*
 * Implements HouseRouter for the house module and registers it under the route path
 * "/house/HouseRouter". Callers can then get it by that path and call the interface without
 * depending on the activity classes. Most methods just forward their arguments to a static or
 * companion start method of one screen. goHouseListFragment returns a new HouseListFragment
 * instead, refreshContractDetail calls refresh, and init does nothing. No state is kept between
 * calls.
 */
package com.fh.gj.house;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fh.gj.house.mvp.ui.activity.AddRenterActivity;
import com.fh.gj.house.mvp.ui.activity.AppealActivity;
import com.fh.gj.house.mvp.ui.activity.AppealRecordActivity;
import com.fh.gj.house.mvp.ui.activity.ContractDetailActivity;
import com.fh.gj.house.mvp.ui.activity.ContractHistoryActivity;
import com.fh.gj.house.mvp.ui.activity.GeneralizeEntryActivity;
import com.fh.gj.house.mvp.ui.activity.HouseGeneralizeActivity;
import com.fh.gj.house.mvp.ui.activity.LivePeopleActivity;
import com.fh.gj.house.mvp.ui.activity.MeterCheckActivity;
import com.fh.gj.house.mvp.ui.activity.PrePayActivity;
import com.fh.gj.house.mvp.ui.activity.PriceCheckActivity;
import com.fh.gj.house.mvp.ui.activity.QuickAddRenterActivity;
import com.fh.gj.house.mvp.ui.activity.ReceiptActivity;
import com.fh.gj.house.mvp.ui.activity.SharePosterActivityActivity;
import com.fh.gj.house.mvp.ui.activity.check.AssetCheckActivity;
import com.fh.gj.house.mvp.ui.activity.check.RentBeforeCheckActivity;
import com.fh.gj.house.mvp.ui.activity.check.RentBeforeCheckDetailActivity;
import com.fh.gj.house.mvp.ui.activity.device.IntelligentDeviceActivity;
import com.fh.gj.house.mvp.ui.activity.workOrder.MaintainAndCleanKeepActivity;
import com.fh.gj.house.mvp.ui.fragment.HouseListFragment;
import com.fh.gj.res.aouter.HouseRouter;
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity;
import com.fh.gj.res.entity.LeaseBillEntity;
import com.fh.gj.res.entity.LeaseEntity;
import com.fh.gj.res.entity.ShareEntity;

@Route(path = "/house/HouseRouter")
public class HouseRouterImpl implements HouseRouter {
    @Override
    public Fragment goHouseListFragment() {
        // Returns a new fragment on each call. It is not attached here, so the caller decides
        // where to place it.
        return HouseListFragment.newInstance();
    }

    @Override
    public void goContractHistoryActivity() {
        // The Kotlin companion object is reached through Companion because this class is written
        // in Java.
        ContractHistoryActivity.Companion.start();
    }

    @Override
    public void goSharePosterActivityActivity(ShareEntity.HouseDetailEntity data) {
        SharePosterActivityActivity.start(data);
    }

    @Override
    public void goContractDetailActivity(LeaseEntity item) {
        // The second argument is always 0 from this router, so callers cannot choose it.
        ContractDetailActivity.start(item,0);
    }

    @Override
    public void goGeneralizeHouseActivity() {
        HouseGeneralizeActivity.start();
    }

    @Override
    public void goGeneralizeEntryActivity() {
        GeneralizeEntryActivity.start();
    }

    @Override
    public void goAppealActivity(int type) {
        AppealActivity.start(type);
    }

    @Override
    public void goAppealRecordActivity() {
        AppealRecordActivity.start();
    }

    /**
     * This overload passes the contract id, guid and house id on in the same order.
     */
    @Override
    public void goAddRenterActivity(int contractId, String guid,String houseId) {
        AddRenterActivity.start(contractId,guid,houseId);
    }

    @Override
    public void goAddRenterActivity(String houseId,InitSaveAndEditLeaseEntity entity,int from) {
        // The arguments are reordered here: the interface takes houseId first, but the activity's
        // start takes the entity first, then houseId, then from.
        AddRenterActivity.start(entity,houseId,from);
    }

    @Override
    public void goRentBeforeCheckDetailActivity(int isOperation,int type, boolean perUser) {
        // The three values are passed through unchanged and in the same order.
        RentBeforeCheckDetailActivity.start(isOperation, type, perUser);
    }


    @Override
    public void goReceiptActivity(LeaseBillEntity billId) {
        ReceiptActivity.Companion.start(billId);
    }

    @Override
    public void goPrePayActivity() {
        PrePayActivity.start();
    }

    @Override
    public void refreshContractDetail() {
        // Opens no screen; it delegates to the companion's refresh on the contract detail
        // activity.
        ContractDetailActivity.Companion.refresh();
    }

    @Override
    public void goQuickAddRenterActivity(int contractId) {
        QuickAddRenterActivity.start(contractId);
    }

    @Override
    public void goMaintainAndCleanKeepActivity(int type,boolean perUser) {
        MaintainAndCleanKeepActivity.start(type,perUser);
    }

    @Override
    public void goIntelligentDeviceActivity() {
        IntelligentDeviceActivity.start();
    }

    /**
     * No setup is needed because the router keeps no state, so the context is ignored.
     */
    @Override
    public void init( Context context) {
    }

    @Override
    public void goRentBeforeCheckActivity() {
        RentBeforeCheckActivity.start();
    }

    @Override
    public void goAssetCheckActivity() {
        AssetCheckActivity.start();
    }

    @Override
    public void goLivePeopleActivity() {
        LivePeopleActivity.start();
    }

    @Override
    public void goPriceCheckActivity() {
        PriceCheckActivity.start();
    }

    @Override
    public void goMeterCheckActivity() {
        MeterCheckActivity.start();
    }
}
