/*
 * Sends a payment-result request through the model and passes the returned data to the view. The
 * model call is subscribed on an IO thread, results are observed on the main thread, and the
 * stream is bound to the view's lifecycle.
 */
package com.fh.gj.res.mvp.presenter;

import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PayResultEntity;
import com.fh.gj.res.mvp.contract.CommonPayWebContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 支付web
 */
@ActivityScope
public class CommonWebPayPresenter extends BasePresenter<CommonPayWebContract.Model, CommonPayWebContract.View> {

    /**
     * Filled in by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CommonWebPayPresenter(CommonPayWebContract.Model model, CommonPayWebContract.View rootView) {
        super(model, rootView);
    }

    public void payResult(Map<String,Object> request){
        mModel.getPayResult(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<PayResultEntity>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<PayResultEntity> response) {
                        // Only the data part of the BaseEntity reaches the view, and no loading
                        // indicator is shown for this request.
                        mRootView.getPayResultSuccess(response.getData());
                    }
                });
    }

}
