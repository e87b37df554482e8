/*
 * Declares the MVP pair for lease surrender approval. It covers the paged audit list and one
 * record's detail, the approval flow, agree or reject decisions, reject-target users and the store
 * filter. Model calls return Observables of BaseEntity, while View callbacks take unwrapped lists
 * or entities.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.check.ThrowLeaseCheckDetailEntity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ThrowLeaseCheckContract {
    interface Model: IModel {
        fun auditList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>

        /**
         * The detail is looked up by an Int id together with a type.
         */
        fun checkAuditDetail(id: Int, type: Int): Observable<BaseEntity<ThrowLeaseCheckDetailEntity>>

        fun flowInfo(map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>>
        fun agreeCheck(map: Map<String, Any>): Observable<BaseEntity<Any>>
        fun rejectCheck(map: Map<String, Any>): Observable<BaseEntity<Any>>

        // 获取驳回流程人列表
        fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>

        fun getStoreList(map: Map<String, Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>>
    }

    interface View: IView {
        /**
         * Receives a List, so the PageEntity from auditList has to be unwrapped first.
         */
        fun auditList(entities: List<BaseCheckEntity>)
        fun checkAuditDetail(entity: ThrowLeaseCheckDetailEntity)
        fun getFlowInfoSuccess(entity: FlowInfoEntity)
        /**
         * Shared by agreeCheck and rejectCheck; agree says which one msg answers.
         */
        fun checkResult(agree: Boolean, msg: String)

        // 获取驳回流程人列表
        fun showPageUserSuccess(entities: List<UserEntity>)

        fun getStoreList(list: List<StoreEntity>)
    }
}
