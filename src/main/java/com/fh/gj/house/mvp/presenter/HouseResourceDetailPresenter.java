/*
 * Presenter for a house resource detail screen. Each public method sends one request through the
 * injected model, runs it on the IO scheduler, delivers the result on the Android main thread,
 * ties the subscription to the view's lifecycle, and hands the unwrapped data to one view
 * callback. The requests are independent and share only the injected model, view and error
 * handler. Failures are handled by AbstractHandleSubscriber, which is built from mErrorHandler.
 * onDestroy clears the injected fields, so every request must be started before the presenter is
 * destroyed.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity;
import com.fh.gj.house.entity.EstateHouseDetailEntity;
import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.house.mvp.contract.HouseResourceDetailContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.BasicDataManager;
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

@ActivityScope
public class HouseResourceDetailPresenter extends BasePresenter<HouseResourceDetailContract.Model, HouseResourceDetailContract.View> {
    /**
     * Passed to every subscriber this class creates, so it must be injected before any request
     * method runs; onDestroy sets it back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public HouseResourceDetailPresenter(HouseResourceDetailContract.Model model, HouseResourceDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the house detail; this method only hides the loading indicator, through doFinally, and
     * never shows one.
     */
    public void getHouseDetailInfo(HashMap<String, Object> params) {
        // The source still runs on Schedulers.io() although subscribeOn comes after observeOn,
        // because subscribeOn acts on the upstream subscription wherever it sits; doFinally hides
        // loading after success, error or lifecycle disposal alike.
        mModel.getHouseDetailInfo(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(()->mRootView.hideLoading())
                .subscribe(new AbstractHandleSubscriber<BaseEntity<HouseDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<HouseDetailEntity> houseDetailEntityBaseEntity) {
                        mRootView.getHouseInfo(houseDetailEntityBaseEntity.getData());
                    }

                });
    }


    /**
     * Has no loading handling at all, unlike the detail requests.
     */
    public void getBasicData() {
        mModel.getBasicData().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<BasicDataEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<BasicDataEntity>> basicData) {
                        // The list is stored in the BasicDataManager singleton before the view is
                        // told, so getBasicSuccess can read it from there.
                        BasicDataManager.getInstance().setBasicData(basicData.getData());
                        mRootView.getBasicSuccess();
                    }
                });
    }

    /**
     * 获取公寓房间详情
     */
    public void getEstateHouseDetailInfo(HashMap<String, Object> params) {
        mModel.getEstateHouseDetailInfo(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(()->mRootView.hideLoading())
                .subscribe(new AbstractHandleSubscriber<BaseEntity<EstateHouseDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<EstateHouseDetailEntity> dataEntity) {
                        mRootView.estateHouseDetailInfo(dataEntity.getData());
                    }

                });
    }

    /**
     * 更改房源管家
     */
    public void updateHousekeeperInfo(HashMap<String, Object> params) {
        mModel.updateHouseKeeperInfo(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> dataEntity) {
                        // The view hears only when the response's success flag is true; a false
                        // flag ends the call without any callback.
                        if (dataEntity.success) {
                            mRootView.updateHouseKeeperSuccess();
                        }
                    }

                });
    }

    /**
     * isAddRenter is not sent to the server; it is handed back unchanged with the result so the
     * view can tell which action asked for the check.
     */
    public void checkIsDefaultAdd(Map<String, Object> params, boolean isAddRenter) {
        mModel.checkIsDefaultAddRenter(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<CheckIsDefaultAddRenterEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<CheckIsDefaultAddRenterEntity> dataEntity) {
                        if (dataEntity.success) {
                            mRootView.isDefaultAddRenter(dataEntity.getData(),isAddRenter);
                        }
                    }

                });
    }

    /**
     * For this call loading is hidden only in onFailure; a response whose success flag is true
     * goes straight to changeRoomRentStatusSuccess.
     */
    public void changeHouseStatus(HashMap<String, Object> params) {
        mModel.changeRoomRentStatus(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> dataEntity) {
                        if (dataEntity.success) {
                            mRootView.changeRoomRentStatusSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getUserInfo() {
        mModel.getUserInfo().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<UserEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<UserEntity> posterEntity) {
                        mRootView.getUserSuccess(posterEntity.getData());
                    }
                });

    }
    /**
     * super.onDestroy runs first, then the three injected fields are nulled so the presenter no
     * longer holds the application, app manager or error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
