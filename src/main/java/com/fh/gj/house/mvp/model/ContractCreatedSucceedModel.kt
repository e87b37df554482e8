/*
 * Asks the server for a QR code for a given order number and returns the BaseEntity-wrapped reply
 * as an Observable for the caller to subscribe to.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.QrCodeEntity
import com.fh.gj.house.mvp.contract.ContractCreatedSucceedContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ContractCreatedSucceedModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContractCreatedSucceedContract.Model {

    /**
     * The order number is passed straight through as the only argument; an empty string is not
     * checked here.
     */
    override fun createQrCode(orderNo: String): Observable<BaseEntity<QrCodeEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).createQrCode(orderNo)
    }

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
