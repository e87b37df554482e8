/*
 * Implements the workbench model by getting a Retrofit service interface from the injected
 * repository manager on each call and returning the service's result. The Observable methods
 * return the stream untouched, so subscription, threading and error handling stay with the caller.
 * The two suspend methods run the service lookup and the call inside withContext(Dispatchers.IO),
 * so that work runs on the IO dispatcher and the BaseEntity is returned directly. The class keeps
 * no state between calls.
 */
package com.fh.gj.mvp.model

import com.fh.gj.AppService
import com.fh.gj.entity.BannerEntity
import com.fh.gj.entity.RoomStatisEntity
import com.fh.gj.entity.WorkOrderEntity
import com.fh.gj.entity.WorkbenchEntity
import com.fh.gj.mvp.contract.WorkbenchContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.CustomerBasicDataEntity
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PermissionsEntity
import com.fh.gj.res.entity.RepairBasicDataEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.user.UserService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ================================================
 * 首页-我的 Model 层，实现具体逻辑
 * ================================================
 */
class WorkbenchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkbenchContract.Model {
    //获取报修基础数据
    override fun getRepairBasicData(): Observable<BaseEntity<List<RepairBasicDataEntity>>> {
        // Each method looks the service up again instead of keeping it in a field. Any reuse of
        // the instance across calls depends on the repository manager.
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        return service.getRepairBasicData()
    }

    //获取保洁/保养基础数据
    override fun getCleanKeepAndMaintainBasicData(): Observable<BaseEntity<List<BasicDataEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        return service.getCleanKeepAndMaintainBasicData()
    }

    //版本信息
    override fun getVersionInfo(map: Map<String, Any>): Observable<BaseEntity<VersionInfoEntity>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        // The caller's map is forwarded to the service unchanged.
        return service.getVersionInfo(map)
    }

    //房间统计
    override fun getRoomStatis(): Observable<BaseEntity<RoomStatisEntity>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        // An empty map is sent, so this side adds no request parameters.
        val map = HashMap<String, Any>()
        return service.getRoomStatis(map)
    }

    //房间统计
    override suspend fun getRoomNum(): BaseEntity<RoomStatisEntity> = withContext(Dispatchers.IO) {
        // The service lookup and the call both run on the IO dispatcher, and the calling coroutine
        // suspends until the value comes back.
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        val map = HashMap<String, Any>()
        // The labelled return makes the service result the value of withContext, which becomes the
        // function's result. An exception from the call propagates out of withContext to the
        // caller.
        return@withContext service.getRoomNum(map)
    }

    /**
     * Same shape as getRoomNum, with its own empty parameter map, but it calls the service's
     * getRoomCount.
     */
    override suspend fun getRoomCount(): BaseEntity<RoomStatisEntity> = withContext(Dispatchers.IO) {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        val map = HashMap<String, Any>()
        return@withContext service.getRoomCount(map)
    }

    //获取个人信息
    override fun getUserInfo(): Observable<BaseEntity<UserEntity>> {
        // This is the only method here that uses UserService instead of AppService.
        val service = mRepositoryManager.obtainRetrofitService(UserService::class.java)
        return service.getUser()
    }

    //公共基础数据
    override fun getBasicData(): Observable<BaseEntity<List<BasicDataEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        return service.getBasicData()
    }

    //获取房源基础信息
    override fun getEstateBasicData(): Observable<BaseEntity<List<BasicDataEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        return service.getEstateBasicData()
    }

    //获取客户跟进等级基础数据
    override fun getCustomerBasicData(): Observable<BaseEntity<List<CustomerBasicDataEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        // The contract method getCustomerBasicData maps to the service method getCustomerBasic.
        return service.getCustomerBasic()
    }

    //获取工单基础数据
    override fun getWorkOrderList(): Observable<BaseEntity<WorkOrderEntity>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        return service.getWorkOrderList()
    }

    //获取首页待办和工作协同基础数据
    override fun getWorkbenchData(): Observable<BaseEntity<WorkbenchEntity>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        return service.getWorkbenchData()
    }

    //获取权限
    override fun getPermissions(): Observable<BaseEntity<List<PermissionsEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        return service.getPermissions()
    }

    //获取轮播广告
    override fun listDisplay(): Observable<BaseEntity<List<BannerEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        // The banner list is returned as is, so empty or failed responses are left for the
        // subscriber to handle.
        return service.listDisplay()
    }

    //获取消息详情
    override fun checkMessageList(): Observable<BaseEntity<List<MessageEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(AppService::class.java)
        return service.checkMessageList()
    }

}
