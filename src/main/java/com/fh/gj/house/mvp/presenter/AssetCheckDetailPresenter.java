/*
 * Drives an asset-check detail screen: each public method sends a request through the Model, shows
 * a loading message while it runs, and hands the unwrapped data of the BaseEntity reply to a
 * matching View callback on the main thread. Five loaders fetch detail data. agree and reject
 * submit a decision and report it through checkResult. flowInfo fetches the approval trail. Every
 * chain is bound to the View lifecycle and passes the injected error handler to its
 * AbstractHandleSubscriber. onDestroy clears the injected fields.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.fh.gj.house.entity.AssetDetailChangeEntity;
import com.fh.gj.house.entity.AssetDetailMoreEntity;
import com.fh.gj.house.entity.AssetDetailNewEntity;
import com.fh.gj.house.entity.AssetHouseNewEntity;
import com.fh.gj.house.entity.HouseDetailChangeEntity;
import com.fh.gj.house.mvp.contract.AssetCheckDetailContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.FlowInfoEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AssetCheckDetailPresenter extends BasePresenter<AssetCheckDetailContract.Model, AssetCheckDetailContract.View> {
    /**
     * Handed to every AbstractHandleSubscriber below, so stream failures are routed through the
     * shared RxJava error-handling pipeline.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * The Model and View go to BasePresenter, which exposes them to the methods below as mModel
     * and mRootView.
     */
    @Inject
    public AssetCheckDetailPresenter(AssetCheckDetailContract.Model model, AssetCheckDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the three injected references are then dropped so the
        // presenter no longer holds the Application, AppManager or error handler after its screen
        // is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * Loads house change details for the given request parameters and passes the reply's data to
     * houseDetailChange; the failure, empty and error callbacks below each let the base subscriber
     * handle the event first and then hide the loader.
     */
    public void assetHouseDetailChange(Map<String, Object> map) {
        // The first subscribeOn moves the Model request to the io pool. The later
        // subscribeOn(mainThread) makes the subscription itself, and so the doOnSubscribe
        // showLoading, run on the main thread. observeOn then delivers every callback on the main
        // thread.
        mModel.houseDetailChange(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading("正在加载");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<HouseDetailChangeEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<HouseDetailChangeEntity> houseDetailChangeEntityBaseEntity) {
                        mRootView.houseDetailChange(houseDetailChangeEntityBaseEntity.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // super is called before hideLoading so the base subscriber's own failure
                        // handling, such as reporting code and msg, still happens.
                        super.onFailure(code, msg);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same pipeline and callbacks as assetHouseDetailChange, but fetches new-house details and
     * passes them to houseDetailNew.
     */
    public void assetHouseDetailNew(Map<String, Object> map) {
        mModel.assetHouseDetailNew(map).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading("正在加载");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<AssetHouseNewEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<AssetHouseNewEntity> assetHouseNewEntityBaseEntity) {
                        mRootView.houseDetailNew(assetHouseNewEntityBaseEntity.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same pipeline as the loaders above, fetching asset details and passing the data to the
     * View's assetDetailNew.
     */
    public void assetDetailNew(Map<String, Object> map) {
        mModel.assetDetailNew(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading("正在加载");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<AssetDetailNewEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<AssetDetailNewEntity> assetDetailNewEntityBaseEntity) {
                        mRootView.assetDetailNew(assetDetailNewEntityBaseEntity.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same pipeline as the loaders above, fetching asset change details for the View's
     * assetDetailChange.
     */
    public void assetDetailChange(Map<String, Object> map) {
        mModel.assetDetailChange(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading("正在加载");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<AssetDetailChangeEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<AssetDetailChangeEntity> assetDetailChangeEntityBaseEntity) {
                        mRootView.assetDetailChange(assetDetailChangeEntityBaseEntity.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same pipeline as the loaders above, fetching additional asset details for the View's
     * assetDetailMore.
     */
    public void assetDetailMore(Map<String, Object> map) {
        mModel.assetDetailMore(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading("正在加载");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<AssetDetailMoreEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<AssetDetailMoreEntity> assetDetailMoreEntityBaseEntity) {
                        mRootView.assetDetailMore(assetDetailMoreEntityBaseEntity.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Submits an approval. The "审核中" loader is hidden by doFinally, which runs on success, error
     * or lifecycle disposal, so the callbacks need no hideLoading of their own. On success,
     * checkResult receives true and the server message.
     */
    public void agree(Map<String, Object> map) {
        mModel.agreeCheck(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("审核中"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> objectBaseEntity) {
                        mRootView.checkResult(true, objectBaseEntity.getMsg());
                    }
                });
    }

    /**
     * Mirror of agree for a rejection: same loader handling, but the success callback reports
     * false to checkResult along with the server message.
     */
    public void reject(Map<String, Object> map) {
        mModel.rejectCheck(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading("审核中"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Object>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> objectBaseEntity) {
                        mRootView.checkResult(false, objectBaseEntity.getMsg());
                    }
                });
    }

    //审批流程跟踪
    public void flowInfo(int instanceId,String bizId) {
        // bizId is sent only when it is non-empty and not "0". For example, flowInfo(12, "0")
        // sends just {instanceId=12}, while flowInfo(12, "88") sends both keys.
        Map<String, Object> map= new HashMap<>();
        if(!TextUtils.isEmpty(bizId)&&!bizId.equals("0")){
            map.put("bizId",bizId);
        }
        // instanceId is always included, autoboxed to an Integer in the map.
        map.put("instanceId",instanceId);
        // This chain shows no loader of its own; doFinally calls hideLoading when the request
        // terminates or is disposed.
        mModel.flowInfo(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<FlowInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<FlowInfoEntity> response) {
                        // The approval trail is handed to the View unchanged.
                        mRootView.getFlowInfoSuccess(response.getData());
                    }
                });
    }
}
