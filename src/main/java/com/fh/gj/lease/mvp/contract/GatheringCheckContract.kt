/*
 * Declares the MVP pair for income (gathering) approval. It covers the paged audit list and the
 * detail of one payment, the cash audit record list, flow info, agree or reject decisions,
 * reject-target users and the store filter. Model calls return Observables of BaseEntity, while
 * View callbacks take unwrapped lists or entities.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.check.GatheringCheckDetailEntity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import retrofit2.http.Body

interface GatheringCheckContract {
	interface Model: IModel {
		fun incomeAuditList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>
		/**
		 * paymentNo is nullable, so implementations must cope with a missing payment number; type
		 * is passed with it.
		 */
		fun incomeDetail(paymentNo: String?, type: Int): Observable<BaseEntity<GatheringCheckDetailEntity>>
		/**
		 * Cash audit records share the BaseCheckEntity page type with incomeAuditList, but they
		 * report to their own View callback.
		 */
		fun cashAuditRecordList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>
		fun flowInfo(map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>>

		fun agreeCheck(@Body map: Map<String,Any>):Observable<BaseEntity<Any>>
		fun rejectCheck(@Body map: Map<String,Any>):Observable<BaseEntity<Any>>

		// 获取驳回流程人列表
		fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>
		fun getStoreList(map: Map<String,Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>>
	}

	interface View: IView {
		fun incomeAuditList(entities: List<BaseCheckEntity>)
		fun incomeDetail(entity: GatheringCheckDetailEntity)
		fun cashAuditRecordList(entities: List<BaseCheckEntity>)
		fun getFlowInfoSuccess(entity: FlowInfoEntity)
		/**
		 * agree tells whether msg answers agreeCheck or rejectCheck.
		 */
		fun checkResult(agree: Boolean, msg: String)
		// 获取驳回流程人列表
		fun showPageUserSuccess(entities: List<UserEntity>)
		fun getStoreList(list: List<StoreEntity>)
	}
}
