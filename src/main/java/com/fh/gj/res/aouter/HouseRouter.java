/*
 * ARouter provider contract that can be fetched with Router.provide and is used to open house,
 * check, renter and contract screens, passing ids or entity objects as arguments. Only
 * goHouseListFragment returns something, a Fragment the caller must host itself; every other
 * method is void.
 */
package com.fh.gj.res.aouter;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity;
import com.fh.gj.res.entity.LeaseBillEntity;
import com.fh.gj.res.entity.LeaseEntity;
import com.fh.gj.res.entity.ShareEntity;

public interface HouseRouter extends IProvider {

    void refreshContractDetail();

    void goLivePeopleActivity();

    void goIntelligentDeviceActivity();

    void goRentBeforeCheckActivity();

    void goAssetCheckActivity();

    void goMeterCheckActivity();

    void goPriceCheckActivity();

    void goReceiptActivity(LeaseBillEntity entity);

    void goAppealRecordActivity();

    void goAppealActivity(int i);

    void goGeneralizeHouseActivity();

    void goGeneralizeEntryActivity();

    void goRentBeforeCheckDetailActivity(int houseId, int taskCheckId, boolean isOld);

    void goPrePayActivity();

    void goMaintainAndCleanKeepActivity(int tenantStatus, boolean isDetail);

    Fragment goHouseListFragment();

    void goAddRenterActivity(int houseId, String housePropertyId,String houseNumber);

    void goQuickAddRenterActivity(int houseId);

    /**
     * Two overloads of goAddRenterActivity exist: the one above takes plain house ids and a house
     * number, this one a corp id, a prepared InitSaveAndEditLeaseEntity and a type.
     */
    void goAddRenterActivity(String corpId, InitSaveAndEditLeaseEntity entity, int type);

    void goContractDetailActivity(LeaseEntity leaseEntity);

    void goSharePosterActivityActivity(ShareEntity.HouseDetailEntity detailEntity);

    void goContractHistoryActivity();
}
