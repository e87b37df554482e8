/*
 * Uploads a file to the model under a storage id and fetches a list of strings through
 * getReadSignUrl, reporting both outcomes to the view. Each request runs the model call on an IO
 * thread, shows loading on the main thread when subscribed, delivers results on the main thread
 * and is bound to the view's lifecycle. The index is not sent to the model; it only travels back
 * to the view with the outcome.
 */
package com.fh.gj.res.mvp.presenter;

import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.mvp.contract.UploadContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 文件上传
 */
@ActivityScope
public class UploadPresenter extends BasePresenter<UploadContract.Model, UploadContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public UploadPresenter(UploadContract.Model model, UploadContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Has no doFinally, so each callback below hides the loading indicator itself.
     */
    public void upload(int storageId, File file,int index) {
        mModel.upload(storageId,file).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading("正在上传图片");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<String> response) {
                        mRootView.hideLoading();
                        // The view receives the string data of the response together with the
                        // caller's index.
                        mRootView.showUploadSuccess(response.getData(),index);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base handling runs first, then the view is told which index failed
                        // and is shown the server's message.
                        super.onFailure(code, message);
                        mRootView.hideLoading();
                        mRootView.showUploadFailure(index);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base handling, only a fixed message is shown; unlike
                        // onFailure, this path does not call showUploadFailure, so the view gets
                        // no index.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage("上传失败");
                    }
                });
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
