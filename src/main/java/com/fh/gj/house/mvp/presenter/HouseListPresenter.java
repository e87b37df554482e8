/*
 * Drives the house-list screen. Each public method starts one RxJava request from the model, runs
 * it on the io scheduler and delivers the result on the Android main thread to a matching view
 * callback. Every chain is bound to the view's lifecycle and subscribed with
 * AbstractHandleSubscriber and the injected mErrorHandler. Only getStoreList also reports a
 * failure to a view data callback. Several methods come in pairs that differ only in whether a
 * HouseItemEntity or an EstateMultiItemEntity is handed back to the view. The injected fields are
 * cleared in onDestroy.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity;
import com.fh.gj.house.entity.EstateEntity;
import com.fh.gj.house.entity.EstateHouseDataEntity;
import com.fh.gj.house.entity.EstateHouseDetailEntity;
import com.fh.gj.house.entity.EstateMultiItemEntity;
import com.fh.gj.house.entity.HouseDataEntity;
import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.house.entity.HouseItemEntity;
import com.fh.gj.house.entity.PriceChangeEntity;
import com.fh.gj.house.mvp.contract.HouseListContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * With ActivityScope, one instance serves one activity component. The three fields below are
 * filled after construction, so they are null inside the constructor.
 */
@ActivityScope
public class HouseListPresenter extends BasePresenter<HouseListContract.Model, HouseListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * BasePresenter keeps the model and view that every request below reaches as mModel and
     * mRootView.
     */
    @Inject
    public HouseListPresenter(HouseListContract.Model model, HouseListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 房源详情
     */
    public void getHouseDetailInfo(final HashMap<String, Object> params, int stageCode, HouseItemEntity item) {
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) decides where subscription starts, so showLoading in
        // doOnSubscribe runs on the main thread. observeOn then moves the result to the main
        // thread before doFinally and onSuccess. bindToLifecycle(mRootView) ties the stream to the
        // view's lifecycle.
        mModel.getHouseDetailInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<HouseDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<HouseDetailEntity> entityBase) {
                        // stageCode and item are not sent in params; the closure only carries
                        // them, and the view receives them together with the detail data.
                        mRootView.getHouseInfo(entityBase.getData(), stageCode, item);
                    }
                });
    }

    /**
     * 集中管理房源详情
     */
    public void estateHouseDetailInfo(final HashMap<String, Object> params, int stageCode, String roomUniqueCode, String houseUniqueCode) {
        // Same threading and loading handling as getHouseDetailInfo. roomUniqueCode and
        // houseUniqueCode are not added to params; they are only passed back to the view with the
        // result.
        mModel.getEstateHouseDetailInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<EstateHouseDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<EstateHouseDetailEntity> entityBase) {
                        mRootView.estateHouseDetailInfo(entityBase.getData(), stageCode, roomUniqueCode, houseUniqueCode);
                    }
                });
    }

    /**
     * 门店列表
     */
    public void getStoreList(final String storeCode, boolean showLoading) {
        // The request body is built here instead of being taken from the caller. For example,
        // storeCode "S1" becomes {ids=S1}. HashMap accepts a null value, so a null storeCode is
        // put under "ids" as is.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ids", storeCode);
        // showLoading goes to the model instead of toggling the view, so this chain has no
        // doOnSubscribe or doFinally. A single subscribeOn applies wherever it sits, so the
        // request still runs on io and the callbacks still run on the main thread.
        mModel.getStoreList(hashMap, showLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<StoreEntity>>>(mErrorHandler) {

                    @Override
                    public void onSuccess(BaseEntity<List<StoreEntity>> entityBase) {
                        mRootView.getStoreList(entityBase.getData());
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        super.onFailure(errCode, msg);
                        // After the default failure handling, the view is still called, with null.
                        // Its getStoreList must therefore treat null as the failed case.
                        mRootView.getStoreList(null);
                    }

                });
    }

    /**
     * 获取房源列表
     */
    public void getHouseList(Map<String, Object> params, boolean showLoading) {
        mModel.getHouseDataList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // When showLoading is false nothing is shown, yet doFinally still calls
                    // hideLoading. The view's hideLoading must therefore cope with a call that has
                    // no matching showLoading.
                    if (showLoading)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<HouseDataEntity>>(mErrorHandler) {

                    @Override
                    public void onSuccess(BaseEntity<HouseDataEntity> entityBase) {
                        // Unlike the check and price methods below, this forwards getData()
                        // without testing entityBase.success.
                        mRootView.getHouseList(entityBase.getData());
                    }

                });
    }

    /**
     * 验证价格，佣金是否越线
     */
    public void checkOrderPriceRegulation(Map<String, Object> params, HouseItemEntity item) {
        // This chain has no loading indicator. If onSuccess receives a body whose success flag is
        // false, the view is not called at all.
        mModel.checkOrderPriceRegulation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entityBase) {
                        if (entityBase.success) {
                            mRootView.checkOrderPriceRegulationSuccess(item);
                        }
                    }

                });
    }

    /**
     * 验证价格，佣金是否越线
     */
    public void checkOrderPriceRegulation(Map<String, Object> params, EstateMultiItemEntity item) {
        // Same request as the HouseItemEntity overload. The static type of item picks the matching
        // checkOrderPriceRegulationSuccess overload on the view at compile time.
        mModel.checkOrderPriceRegulation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entityBase) {
                        if (entityBase.success) {
                            mRootView.checkOrderPriceRegulationSuccess(item);
                        }
                    }

                });
    }

    /**
     * 改价
     */
    public void priceChangeAudit(Map<String, Object> params, EstateMultiItemEntity item) {
        // The PriceChangeEntity payload is passed together with the caller's item, so the view
        // gets the audit result alongside the entry it started from. A body with success false is
        // dropped.
        mModel.priceChangeAudit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PriceChangeEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PriceChangeEntity> entityBase) {
                        if (entityBase.success) {
                            mRootView.priceChangeAuditSuccess(entityBase.getData(), item);
                        }
                    }

                });
    }

    /**
     * 改价
     */
    public void priceChangeAudit(Map<String, Object> params, HouseItemEntity item) {
        // Mirror of the EstateMultiItemEntity overload above, differing only in the item type
        // passed back.
        mModel.priceChangeAudit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PriceChangeEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PriceChangeEntity> entityBase) {
                        if (entityBase.success) {
                            mRootView.priceChangeAuditSuccess(entityBase.getData(), item);
                        }
                    }

                });
    }

    /**
     * 验证是否可以新增客源
     */
    public void checkIsDefaultAdd(Map<String, Object> params, boolean isAdd, HouseItemEntity item) {
        // isAdd is not sent in params. Together with item, it is passed to isDefaultAddRenter so
        // the view can branch on it once the check returns.
        mModel.checkIsDefaultAddRenter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<CheckIsDefaultAddRenterEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<CheckIsDefaultAddRenterEntity> entityBase) {
                        if (entityBase.success) {
                            mRootView.isDefaultAddRenter(entityBase.getData(), isAdd, item);
                        }
                    }

                });
    }

    /**
     * 验证是否可以新增客源
     */
    public void checkIsDefaultAdd(Map<String, Object> params, boolean isAdd, EstateMultiItemEntity item) {
        // Same request as the HouseItemEntity overload. The item type chooses the view overload at
        // compile time.
        mModel.checkIsDefaultAddRenter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<CheckIsDefaultAddRenterEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<CheckIsDefaultAddRenterEntity> entityBase) {
                        if (entityBase.success) {
                            mRootView.isDefaultAddRenter(entityBase.getData(), isAdd, item);
                        }
                    }

                });
    }

    /**
     * 获取小区列表
     */
    public void getEstateList() {
        // Sends an empty map with initial capacity 0, so the request carries no filter parameters.
        // The list reaches the view only when success is true.
        mModel.getEstateList(new HashMap<>(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<EstateEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<EstateEntity>> entityBase) {
                        if (entityBase.success) {
                            mRootView.estateList(entityBase.getData());
                        }
                    }

                });
    }

    /**
     * 集中管理房源列表
     */
    public void getConcentrateHouseList(Map<String, Object> params, boolean showLoading) {
        // Same showLoading and doFinally handling as getHouseList, but it asks the model for the
        // concentrated list. The payload is forwarded to concentrateHouseList without a success
        // check.
        mModel.getConcentrateHouseList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<EstateHouseDataEntity>>(mErrorHandler) {

                    @Override
                    public void onSuccess(BaseEntity<EstateHouseDataEntity> entityBase) {
                        mRootView.concentrateHouseList(entityBase.getData());
                    }

                });
    }

    /**
     * 批量删除
     */
    public void batchDeleteHouse(final Map<String, Object> params) {
        // The loader is always shown here, whatever the caller wants. The response body is
        // ignored: batchDeleteHouseSuccess receives no data.
        mModel.batchDeleteHouse(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entityBase) {
                        mRootView.batchDeleteHouseSuccess();
                    }
                });
    }

    /**
     * 集中管理房源批量删除
     */
    public void estateBatchDeleteHouse(final Map<String, Object> params) {
        // Reports through the same batchDeleteHouseSuccess callback as batchDeleteHouse, so the
        // view cannot tell from the callback which kind of delete finished.
        mModel.estateBatchDeleteHouse(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entityBase) {
                        mRootView.batchDeleteHouseSuccess();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // No parameters and no loading indicator. The user payload is forwarded to the view
        // without testing success.
        mModel.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<UserEntity> entityBase) {
                        mRootView.getUserSuccess(entityBase.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Once these fields are cleared, the presenter no longer holds the Application or the
        // AppManager. A request started afterwards would give a null mErrorHandler to
        // AbstractHandleSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
