/*
 * Connects the prepayment screen to four HouseService calls: the account deposit, the currently
 * valid discount, a check of a deposit amount and a bonus calculation. The two reads take no
 * parameters, and the other two send the caller's map. Every method returns the Retrofit
 * Observable without subscribing, so callers choose when and in what order the requests run.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.PrePayCheckEntity
import com.fh.gj.house.mvp.contract.PrePayContract
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 预缴Model
 */
@ActivityScope
class PrePayModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        PrePayContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun getAccountDeposit(): Observable<BaseEntity<AccountDepositEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getAccountDeposit()
    }

    override fun checkDepositAmt(map: Map<String, Any?>): Observable<BaseEntity<PrePayCheckEntity>> {
        // The cast is unchecked, so null values in the map are sent on as given.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).checkDepositAmt(map as Map<String, Any>)
    }

    override fun getValidDiscount(): Observable<BaseEntity<DepositPromotionEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getValidDiscount()
    }

    override fun calcBonus(map: Map<String, Any?>): Observable<BaseEntity<String>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).calcBonus(map as Map<String, Any>)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
