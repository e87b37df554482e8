/*
 * Searches communities by name for the view and records the community the user picks. doSearch
 * asks the model for matches, then shows them only if the view's current keyword still equals the
 * searched name, so replies to earlier keystrokes are dropped. Failure, error and empty outcomes
 * pass through the same check with an empty list. addCommunityData sends a parameter map and hands
 * the returned Long to the view. Both requests subscribe on the io thread, deliver on the main
 * thread and are bound to the view's lifecycle.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.fh.gj.house.mvp.contract.SearchCommunityContract;
import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.CommunityEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchCommunityPresenter extends BasePresenter<SearchCommunityContract.Model, SearchCommunityContract.View> {

    /**
     * Set by field injection after the constructor returns, so it is null during construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SearchCommunityPresenter(SearchCommunityContract.Model model, SearchCommunityContract.View rootView) {
        super(model, rootView);
    }


    /**
     * showLoading only decides whether the indicator is shown; doFinally still calls hideLoading,
     * even when nothing was shown.
     */
    public void doSearch(int houseType, int pageSize, String communityName, boolean showLoading) {
        mModel.getCommunityList(houseType, pageSize, communityName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading("加载中");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<List<CommunityEntity>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<CommunityEntity>> res) {
                        showIfStillSearched(res.getData());
                    }

                    // Example: the user types "ab" and a request starts, then types "abc". When
                    // the reply for "ab" arrives, the keyword is "abc", so nothing is shown and
                    // only the reply for "abc" updates the list. TextUtils.equals also treats two
                    // nulls as equal.
                    private void showIfStillSearched(List<CommunityEntity> list) {
                        //这个判断是说，如果当前请求返回的结果，不是刚刚输入框输入的数据，那么就不展示
                        if (TextUtils.equals(communityName, mRootView.getKeyword())) {
                            mRootView.showGetCommunityListSuccess(list);
                        }
                    }

                    // Failure, error and an empty response deliver an empty list when the keyword
                    // still matches, so the view gets a list and never null from these paths.
                    @Override
                    public void onFailure(int errorCode, String message) {
                        showIfStillSearched(new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler sees the throwable first, then the list is replaced by
                        // an empty one.
                        super.onError(e);
                        showIfStillSearched(new ArrayList<>());
                    }

                    @Override
                    public void onEmpty() {
                        showIfStillSearched(new ArrayList<>());
                    }
                });
    }

    /**
     * The "选择中" indicator is always shown for this request; the Long from the response goes
     * straight to addCommunityResult.
     */
    public void addCommunityData(HashMap<String, Object> params) {
        mModel.addCommunity(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading("选择中");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AbstractHandleSubscriber<BaseEntity<Long>>(mErrorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Long> res) {
                        mRootView.addCommunityResult(res.getData());
                    }
                });

    }

    /**
     * Same teardown as the other presenters; request methods must not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


}
