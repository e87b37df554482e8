/*
 * Fetches a list of strings from the model's getReadSignUrl and passes it to the view. A loading
 * indicator is shown around the request, and the stream is bound to the view's lifecycle.
 */
package com.fh.gj.res.mvp.presenter;

import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.mvp.contract.PictureContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 预览图片
 */
@ActivityScope
public class PicturePresenter extends BasePresenter<PictureContract.Model, PictureContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PicturePresenter(PictureContract.Model model, PictureContract.View rootView) {
        super(model, rootView);
    }

    public void getReadSignUrl(Map<String,Object> request){
        mModel.getReadSignUrl(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<String>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<String>> response) {
                        mRootView.getReadSignUrlSuccess(response.getData());
                    }
                });
    }
}
