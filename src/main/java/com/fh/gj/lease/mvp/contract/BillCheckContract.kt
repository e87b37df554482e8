/*
 * Declares the MVP pair for bill approval: a paged audit list, the detail of one bill, its
 * approval flow, agree or reject decisions, the users a rejection can go to, and the store list
 * used for filtering. Model calls return Observables of BaseEntity, while View callbacks take
 * plain entities or lists.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.check.BillCheckDetailEntity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface BillCheckContract{
    interface View:IView{
        /**
         * Receives a List, while the Model call returns a PageEntity, so the page wrapper has to
         * be unwrapped before this callback is reached.
         */
        fun billAuditList(entities:List<BaseCheckEntity>)
        fun billAuditDetail(entity: BillCheckDetailEntity)
        fun getFlowInfoSuccess(entity: FlowInfoEntity)
        /**
         * A single callback serves both agreeCheck and rejectCheck; agree tells which decision msg
         * belongs to.
         */
        fun checkResult(agree:Boolean,msg:String)
        // 获取驳回流程人列表
        fun showPageUserSuccess(entities: List<UserEntity>)
        fun getStoreList(list: List<StoreEntity>)
    }

    interface Model:IModel{
        fun billAuditList(map:Map<String,Any>):Observable<BaseEntity<PageEntity<BaseCheckEntity>>>
        fun billAuditDetail(id:Int):Observable<BaseEntity<BillCheckDetailEntity>>
        fun flowInfo(map:Map<String,Any>): Observable<BaseEntity<FlowInfoEntity>>
        fun agreeCheck(map:Map<String,Any>):Observable<BaseEntity<Any>>
        fun rejectCheck(map:Map<String,Any>):Observable<BaseEntity<Any>>
        // 获取驳回流程人列表
        fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>
        /**
         * update is passed alongside the query map; its effect is up to the implementing Model.
         */
        fun getStoreList(map: Map<String,Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>>
    }
}
