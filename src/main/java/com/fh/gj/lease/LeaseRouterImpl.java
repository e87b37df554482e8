/*
 * Registers with ARouter as the lease module's LeaseRouter implementation, so other modules can
 * open lease screens without compiling against these activities. Each method forwards its
 * arguments unchanged to a static start method on the matching activity, or to a Kotlin
 * companion's start or refresh. init does nothing, and no state is kept between calls.
 */
package com.fh.gj.lease;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.fh.gj.lease.mvp.ui.activity.AddReservationActivity;
import com.fh.gj.lease.mvp.ui.activity.BillCheckRecordActivity;
import com.fh.gj.lease.mvp.ui.activity.CancelRentActivity;
import com.fh.gj.lease.mvp.ui.activity.ChangeHouseCheckOutActivity;
import com.fh.gj.lease.mvp.ui.activity.DeliveryBillActivity;
import com.fh.gj.lease.mvp.ui.activity.LandlordBillDetailActivity;
import com.fh.gj.lease.mvp.ui.activity.LeaseListActivity;
import com.fh.gj.lease.mvp.ui.activity.MySubmitActivity;
import com.fh.gj.lease.mvp.ui.activity.RenterPostponeActivity;
import com.fh.gj.lease.mvp.ui.activity.RenterReservationListActivity;
import com.fh.gj.lease.mvp.ui.activity.TrusteeshipBillActivity;
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckActivity;
import com.fh.gj.lease.mvp.ui.activity.check.GatheringCheckActivity;
import com.fh.gj.lease.mvp.ui.activity.check.PaymentCheckActivity;
import com.fh.gj.lease.mvp.ui.activity.check.ThrowLeaseCheckActivity;
import com.fh.gj.res.aouter.LeaseRouter;
import com.fh.gj.res.entity.CheckOutEntity;
import com.fh.gj.res.entity.LandlordLeaseBillEntity;
import com.fh.gj.res.entity.LeaseEntity;
import com.fh.gj.res.entity.TrusteeshipBillEntity;

/**
 * ARouter finds this implementation by this path string; callers requesting any other path will
 * not reach it.
 */
@Route(path = "/lease/LeaseRouter")
public class LeaseRouterImpl implements LeaseRouter {
    /**
     * No setup is needed, so the context ARouter passes at initialisation is ignored.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void goLeaseListActivity() {
        LeaseListActivity.start();
    }

    /**
     * Overload that opens the lease list for a given house mode and lease id instead of the
     * default list.
     */
    @Override
    public void goLeaseListActivity(int houseFrom, int leaseId) {
        LeaseListActivity.start(houseFrom, leaseId);
    }

    @Override
    public void goRenterReservationListActivity() {
        RenterReservationListActivity.start();
    }

    @Override
    public void goMySubmitActivity() {
        MySubmitActivity.start();
    }

    @Override
    public void goBillCheckRecordActivity() {
        BillCheckRecordActivity.start();
    }

    @Override
    public void goAddReservationActivity(String houseId, int parkType, String cardNo, String vehiclePlate,
                                         String startTime, String billScale, boolean isWaterAndEleAllow) {
        AddReservationActivity.start(houseId, parkType, cardNo, vehiclePlate, startTime, billScale, isWaterAndEleAllow);
    }

    /**
     * Calls refresh on AddReservationActivity's Kotlin companion object rather than starting an
     * activity.
     */
    @Override
    public void refreshAddReservationActivity() {
        AddReservationActivity.Companion.refresh();
    }

    @Override
    public void goCancelRentActivity(CheckOutEntity checkOutEntity,String leaseId) {
        CancelRentActivity.start(checkOutEntity,leaseId);
    }

    @Override
    public void goChangeHouseCheckOutActivity(String houseId, int houseExchangeBookingRecordId, CheckOutEntity checkOutEntity) {
        ChangeHouseCheckOutActivity.start(houseId, houseExchangeBookingRecordId, checkOutEntity);
    }

    /**
     * DeliveryBillActivity exposes start on its Kotlin companion object, so it is reached through
     * Companion.
     */
    @Override
    public void goDeliveryBillActivity(int houseFrom, String houseId) {
        DeliveryBillActivity.Companion.start(houseFrom, houseId);
    }

    @Override
    public void goRenterPostponeActivity(String leaseId, String leaseStartDate, String leaseEndDate) {
        RenterPostponeActivity.start(leaseId, leaseEndDate, "");
    }

    /**
     * The four check screens take no arguments and are opened with plain start calls.
     */
    @Override
    public void goGatheringCheckActivity() {
        GatheringCheckActivity.start();
    }

    @Override
    public void goPaymentCheckActivity() {
        PaymentCheckActivity.start();
    }

    @Override
    public void goBillCheckActivity() {
        BillCheckActivity.start();
    }

    @Override
    public void goThrowLeaseCheckActivity() {
        ThrowLeaseCheckActivity.start();
    }

    @Override
    public void goLandlordBillDetailActivity(LandlordLeaseBillEntity landlordLeaseBillEntity) {
        LandlordBillDetailActivity.start(landlordLeaseBillEntity);
    }

  /**
   * isSubmit is a boxed Boolean passed through unchanged, so a null value reaches the activity as
   * is.
   */
  @Override
  public void goTrusteeshipBillActivity(TrusteeshipBillEntity trusteeshipBillEntity,Boolean isSubmit) {
    TrusteeshipBillActivity.start(trusteeshipBillEntity,isSubmit);
  }

  /**
   * Overload that opens postponement from a whole LeaseEntity rather than from separate id and
   * date strings.
   */
  @Override
  public void goRenterPostponeActivity(LeaseEntity leaseEntity) {
    RenterPostponeActivity.start(leaseEntity);
  }


}
