/*
 * Declares the MVP pair for the bill approval record list and for the users a rejection can be
 * routed to. Model calls return Observables of BaseEntity, and View callbacks take their payloads.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface BillCheckRecordContract {
	interface Model: IModel {
		fun getApproveList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>
		// 获取驳回流程人列表
		fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>
	}

	interface View: IView {
		/**
		 * Unlike BillCheckContract's list callback, this one gets the PageEntity wrapper itself
		 * instead of a bare list.
		 */
		fun getApproveListSuccess(entity: PageEntity<BaseCheckEntity>)
		// 获取驳回流程人列表
		fun showPageUserSuccess(entities: List<UserEntity>)
	}
}
