/*
 * Defines the workbench screen's view callbacks and the model calls that feed them. Most model
 * calls return RxJava Observables of BaseEntity. getRoomNum and getRoomCount are suspend functions
 * that return BaseEntity directly, so those two must be called from a coroutine. Nothing here
 * fixes the order of calls or which result goes to which view callback.
 */
package com.fh.gj.mvp.contract

import com.fh.gj.entity.BannerEntity
import com.fh.gj.entity.RoomStatisEntity
import com.fh.gj.entity.WorkOrderEntity
import com.fh.gj.entity.WorkbenchEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.CustomerBasicDataEntity
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PermissionsEntity
import com.fh.gj.res.entity.RepairBasicDataEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * ================================================
 * 首页-我的 契约类
 * ================================================
 */
interface WorkbenchContract {
    // 对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条和显示文字消息
    interface View : IView {
        //获取基础数据
        fun workbenchData(entity: WorkbenchEntity)
        /**
         * Takes the same UserEntity type that getUserInfo wraps in its BaseEntity.
         */
        fun showGetUserSuccess(entity: UserEntity)

        /**
         * Receives room statistics as a list of string lists, not the RoomStatisEntity the model
         * calls return, so the caller must convert the data first.
         */
        fun showRoomStatisSuccess(entity: ArrayList<List<String>>)

        //获取权限
        fun permissionsData(entity: List<PermissionsEntity>)

        //初始化工作台广告
        fun initBannerData(entity: List<BannerEntity>)

        //获取消息详情
        fun getCheckMessageListSuccess(list: List<MessageEntity>)

        fun versionInfo(entity: VersionInfoEntity)
    }

    // 对于经常使用的关于Model的方法可以定义到IModel中,如提供数据存储和获取,缓存等功能
    interface Model : IModel {
        /**
         * This is the Observable form among the three room statistics calls; the other two are
         * suspend functions.
         */
        fun getRoomStatis(): Observable<BaseEntity<RoomStatisEntity>>

        //版本信息
        fun getVersionInfo(map: Map<String, Any>): Observable<BaseEntity<VersionInfoEntity>>

        /**
         * Returns the BaseEntity itself instead of a stream, so callers need a coroutine scope.
         */
        suspend fun getRoomNum(): BaseEntity<RoomStatisEntity>

        suspend fun getRoomCount(): BaseEntity<RoomStatisEntity>

        // 获取个人信息
        fun getUserInfo(): Observable<BaseEntity<UserEntity>>

        //获取报修基础数据
        fun getRepairBasicData(): Observable<BaseEntity<List<RepairBasicDataEntity>>>

        //获取保洁/保养基础数据
        fun getCleanKeepAndMaintainBasicData(): Observable<BaseEntity<List<BasicDataEntity>>>

        //公共基础数据
        fun getBasicData(): Observable<BaseEntity<List<BasicDataEntity>>>

        //获取房源基础信息
        fun getEstateBasicData(): Observable<BaseEntity<List<BasicDataEntity>>>

        //获取客户跟进等级基础信息
        fun getCustomerBasicData(): Observable<BaseEntity<List<CustomerBasicDataEntity>>>

        //获取工单基础数据
        fun getWorkOrderList(): Observable<BaseEntity<WorkOrderEntity>>

        //获取首页待办和工作协同基础数据
        fun getWorkbenchData(): Observable<BaseEntity<WorkbenchEntity>>

        //获取权限
        fun getPermissions(): Observable<BaseEntity<List<PermissionsEntity>>>

        //获取轮播广告
        fun listDisplay(): Observable<BaseEntity<List<BannerEntity>>>

        //获取消息详情
        fun checkMessageList(): Observable<BaseEntity<List<MessageEntity>>>
    }
}
