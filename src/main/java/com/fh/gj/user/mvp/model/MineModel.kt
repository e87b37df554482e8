/*
 * Gathers what the mine screen reads: the user profile, version info, the account deposit and a
 * deposit promotion. Each is a separate UserService request returned as an Observable. Only
 * getVersionInfo takes parameters, copied into a mutable map; the other three requests carry none.
 */
package com.fh.gj.user.mvp.model

import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.mvp.contract.MineContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Unscoped, so Dagger creates a new instance for each injection; it is the only model here without
 * an injected Application.
 */
class MineModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MineContract.Model {

    override fun getUserInfo(): Observable<BaseEntity<UserEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getUser()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Same request as AboutAppModel.getVersionInfo, so both screens receive the same
     * VersionInfoEntity shape.
     */
    override fun getVersionInfo(map: Map<String, Any>): Observable<BaseEntity<VersionInfoEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getVersionInfo(map.toMutableMap())
    }

    override fun getAccountDeposit(): Observable<BaseEntity<AccountDepositEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getAccountDeposit()
    }

    override fun getValidDiscount(): Observable<BaseEntity<DepositPromotionEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getValidDiscount()
    }
}
