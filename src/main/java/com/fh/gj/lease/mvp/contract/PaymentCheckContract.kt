/*
 * Declares the MVP pair for outlay (payment) approval, matching GatheringCheckContract in shape.
 * It covers the paged audit list and one payment's detail, the cash record list, flow info, agree
 * or reject decisions, reject-target users and the store filter. Model calls return Observables of
 * BaseEntity, and View callbacks take unwrapped lists or entities.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.check.PaymentCheckDetailEntity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface PaymentCheckContract {
	interface Model: IModel {
		fun outlayAuditList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>

		/**
		 * paymentNo may be null, so implementations must handle a missing number; type is sent
		 * alongside.
		 */
		fun outlayDetail(paymentNo: String?, type: Int): Observable<BaseEntity<PaymentCheckDetailEntity>>

		fun cashAuditRecordList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>

		// 获取驳回流程人列表
		fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>

		fun flowInfo(map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>>

		/**
		 * Agree and reject both return BaseEntity<Any>, and both report through the single
		 * checkResult callback.
		 */
		fun agreeCheck(map: Map<String,Any>):Observable<BaseEntity<Any>>

		fun rejectCheck(map: Map<String,Any>):Observable<BaseEntity<Any>>

		/**
		 * update travels with the query map; its effect belongs to the implementing Model.
		 */
		fun getStoreList(map: Map<String,Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>>
	}

	interface View: IView {
		fun outlayAuditList(entities:List<BaseCheckEntity>)

		fun outlayDetail(entity: PaymentCheckDetailEntity)

		fun cashAuditRecordList(entities: List<BaseCheckEntity>)

		// 获取驳回流程人列表
		fun showPageUserSuccess(entities: List<UserEntity>)

		fun getFlowInfoSuccess(entity: FlowInfoEntity)

		/**
		 * agree tells which decision msg belongs to.
		 */
		fun checkResult(agree:Boolean, msg: String)

		fun getStoreList(list: List<StoreEntity>)
	}
}
