/*
 * ARouter provider contract for lease, reservation, bill-check and check-out screens; an
 * implementation can be obtained with Router.provide(LeaseRouter.class). Several methods are
 * overloaded, so the argument types decide which one runs.
 */
package com.fh.gj.res.aouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fh.gj.res.entity.CheckOutEntity;
import com.fh.gj.res.entity.LandlordLeaseBillEntity;
import com.fh.gj.res.entity.LeaseEntity;
import com.fh.gj.res.entity.TrusteeshipBillEntity;

public interface LeaseRouter extends IProvider {


    void goChangeHouseCheckOutActivity(String corpId, int changeHouseTaskId, CheckOutEntity data);

    void goBillCheckRecordActivity();

    void goBillCheckActivity();

    void goLeaseListActivity();


    /**
     * Overload of the no-argument version that also passes a lease status and a type.
     */
    void goLeaseListActivity(int leaseStatus, int type);

    /**
     * Apart from isContract and isSelectOnlineLease, each parameter is a String, including houseId
     * and isCreate.
     */
    void goAddReservationActivity(String corpId, int isContract, String op, String reservationScene,
                                  String isCreate, String houseId, boolean isSelectOnlineLease);

    void refreshAddReservationActivity();

    void goCancelRentActivity(CheckOutEntity data, String corpId);

    void goGatheringCheckActivity();

    void goPaymentCheckActivity();

    void goThrowLeaseCheckActivity();

    void goMySubmitActivity();

    void goDeliveryBillActivity(int houseId, String houseName);

    void goRenterPostponeActivity(String leaseId, String corpId, String contractNo);

    void goRenterPostponeActivity(LeaseEntity leaseEntity);

    /**
     * isCateen is a boxed Boolean, so it can be null.
     */
    void goTrusteeshipBillActivity(TrusteeshipBillEntity entity, Boolean isCateen);

    void goLandlordBillDetailActivity(LandlordLeaseBillEntity landlordLeaseBillEntity);

    void goRenterReservationListActivity();
}
