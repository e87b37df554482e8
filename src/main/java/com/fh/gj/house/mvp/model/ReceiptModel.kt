/*
 * Supports a receipt flow: loading payment-method dictionary items, uploading an attachment and
 * submitting the receipt. Each call goes through HouseService, and the caller gets the Observable
 * unsubscribed. The methods share no state.
 */
package com.fh.gj.house.mvp.model

import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.ReceiptContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Unlike the other models here, it has no injected Application field and no onDestroy override, so
 * teardown is left entirely to BaseModel.
 */
@ActivityScope
class ReceiptModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ReceiptContract.Model {

    /**
     * The contract calls this getPayMethod, but it is served by getOfflinePaymentDict, so search
     * for both names when tracing it.
     */
    override fun getPayMethod(): Observable<BaseEntity<MutableList<DictItemEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.getOfflinePaymentDict()
    }

    override fun uploadFile(file: File): Observable<BaseEntity<String>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // The file is read when the request is written, not here.
        var requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        val part =
            MultipartBody.Part.createFormData("file", file.name, requestBody);
        // This sends 2, as PreviewBillModel does.
        return mService.uploadFile(2, part)
    }

    /**
     * Maps to offlinePayment; the EmptyEntity body means only BaseEntity's own fields carry the
     * outcome.
     */
    override fun receipt(map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.offlinePayment(map)
    }
}
