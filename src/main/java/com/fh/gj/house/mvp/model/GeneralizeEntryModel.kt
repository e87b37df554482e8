/*
 * Backs the promotion-entry screen with six read requests to HouseService, covering discounts,
 * channels, clues, the TMall protocol, the account deposit and coupons. Only getCoupon takes
 * parameters. The others send none and return the service's Observable unchanged, so callers
 * decide when each request runs.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.ClueListEntity
import com.fh.gj.house.entity.CouponEntity
import com.fh.gj.house.mvp.contract.GeneralizeEntryContract
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class GeneralizeEntryModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), GeneralizeEntryContract.Model {
    /**
     * This field is injected after construction. Because it is lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getValidDiscount(): Observable<BaseEntity<DepositPromotionEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getValidDiscount()
    }

    /**
     * Unlike the other calls here, this one yields a BaseListEntity rather than a BaseEntity
     * wrapper.
     */
    override fun channelList(): Observable<BaseListEntity<ChannelEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).channelList()
    }

    override fun clueList(): Observable<BaseEntity<ClueListEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).clueList()
    }

    override fun getTMallProtocol(): Observable<BaseEntity<TMallProtocolEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getTMallProtocol()
    }

    override fun getAccountDeposit(): Observable<BaseEntity<AccountDepositEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getAccountDeposit()
    }

    override fun getCoupon(map: Map<String, Any>): Observable<BaseEntity<PageEntity<CouponEntity>>> {
        // Returns a PageEntity of CouponEntity. Which page and filters are fetched depends
        // entirely on the keys the caller puts in the map, which is passed on as the same object.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getCoupon(map as MutableMap<String, Any>)
    }
}
