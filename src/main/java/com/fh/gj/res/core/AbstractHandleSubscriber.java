/*
 * Routes each RxJava request result to the ResponseCallBack hooks by reading the server's envelope
 * code, and turns transport failures into dialogs before falling back to the RxErrorHandler.
 * onNext reads the code of a BaseEntity, BaseListEntity or NoDataBaseEntity. Code 200 with data
 * goes to onSuccess and 200 without data to onEmpty; 1005 opens a check dialog on the current
 * activity, and other codes go to onFailure, which shows a toast by default. onError maps
 * connection failures to onNetworkError and HTTP 406 and 402 to update and purchase dialogs, and
 * hands everything else to super.onError.
 */
package com.fh.gj.res.core;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BaseListEntity;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.gson.NoDataBaseEntity;

import java.net.ConnectException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

/**
 * 描述：统一对网络请求进行处理
 *
 */
public abstract class AbstractHandleSubscriber<T> extends ErrorHandleSubscriber<T> implements ResponseCallBack<T> {

    /**
     * Subclasses supply onSuccess; the handler passed here receives every error that onError does
     * not consume itself.
     */
    public AbstractHandleSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseEntity) {
            BaseEntity baseEntity = ((BaseEntity) t);
            switch (baseEntity.getCode()) {
                case 401:
                    this.onFailure(((BaseEntity) t).getCode(), ((BaseEntity) t).getMsg());
                    break;
                case 200:
                    // Code 200 with null data calls onEmpty, which does nothing unless a subclass
                    // overrides it, so the caller then gets neither success nor failure.
                    if (((BaseEntity) t).getData() == null) {
                        this.onEmpty();
                    } else {
                        this.onSuccess(t);
                    }
                    break;
                default:
                    if (((BaseEntity) t).getCode() == 200) {
                        this.onSuccess(t);
                    } else {
                        // Code 1005 is handled on the current screen instead of in the caller: the
                        // check dialog shows the server message and the loading view is hidden;
                        // onFailure is not called, so no toast appears.
                        if (baseEntity.getCode() == 1005) {
                            try {
                                // The cast throws ClassCastException when the top activity is not
                                // a BaseCommonActivity; the catch only prints it, and the response
                                // is then dropped with no callback.
                                BaseCommonActivity activity = (BaseCommonActivity) AppManager.getAppManager().getCurrentActivity();
                                if (activity != null) {
                                    activity.showCheckDialog(baseEntity.getMsg());
                                    activity.hideLoading();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        this.onFailure(((BaseEntity) t).getCode(), ((BaseEntity) t).getMsg());
                    }
                    break;
            }

        } else if (t instanceof NoDataBaseEntity) {
            // A NoDataBaseEntity never reaches onSuccess: apart from 1005, every code, 200
            // included, is reported through onFailure.
            if (((NoDataBaseEntity) t).code == 1005) {
                try {
                    BaseCommonActivity activity = (BaseCommonActivity) AppManager.getAppManager().getCurrentActivity();
                    if (activity != null) {
                        activity.showCheckDialog(((NoDataBaseEntity) t).getMsg());
                        activity.hideLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            this.onFailure(((NoDataBaseEntity) t).getCode(), ((NoDataBaseEntity) t).getMsg());
        } else if (t instanceof BaseListEntity) {
            // List envelopes follow the same rules as BaseEntity, except that 1005 gets no dialog
            // and goes to onFailure like any other code.
            switch (((BaseListEntity) t).getCode()) {
                case 401:
                    this.onFailure(((BaseListEntity) t).getCode(), ((BaseListEntity) t).getMsg());
                    break;
                case 200:
                    if (((BaseListEntity) t).getData() == null) {
                        this.onEmpty();
                    } else {
                        this.onSuccess(t);
                    }
                    break;
                default:
                    if (((BaseListEntity) t).getCode() == 200) {
                        this.onSuccess(t);
                    } else {
                        this.onFailure(((BaseListEntity) t).getCode(), ((BaseListEntity) t).getMsg());
                    }
                    break;
            }
        } else {
          // Any other response type is passed through without checks, so a raw body always counts
          // as success.
          this.onSuccess(t);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // The default failure handling is a toast on the application context, so it works even
        // when no activity is in front; override it to suppress or replace the toast.
        ToastUtils.show(AppDelegate.mApplication, msg);
    }

    @Override
    public void onNetworkError() {
        // The no-network dialog only appears when the top activity is a BaseCommonActivity;
        // otherwise the error is dropped with no feedback.
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity instanceof BaseCommonActivity) {
            ((BaseCommonActivity) activity).showNoNetworkDialog();
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Throwable t) {
        // These three types mean the host could not be reached, so they are reported as a missing
        // network and are not passed to super.
        if (t instanceof UnknownHostException || t instanceof NetworkErrorException || t instanceof ConnectException) {
            onNetworkError();
        } else if (t instanceof HttpException) {
            // HTTP 406 is treated as the update signal, and the server's text goes into the update
            // dialog.
            if (((HttpException) t).code() == 406) {
                try {
                    BaseCommonActivity activity = (BaseCommonActivity) AppManager.getAppManager().getCurrentActivity();
                    if (activity != null) {
                        // Only msg of the parsed error body is used. If reading or parsing fails,
                        // the error falls back to super. If there is no activity, nothing is shown
                        // and super is not called.
                        BaseEntity entity = GsonUtils.fromJson(((HttpException) t).response().errorBody().string(), BaseEntity.class);
                        System.out.println(entity);
                        activity.showUpDateDialog(entity.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(t);
                }
            } else if (((HttpException) t).code() == 402) {
                // 402 opens the purchase dialog and hides loading; as with 406, super only sees
                // the error if the cast or a dialog call throws.
                try {
                    BaseCommonActivity activity = (BaseCommonActivity) AppManager.getAppManager().getCurrentActivity();
                    if (activity != null) {
                        activity.showBuyDialog();
                        activity.hideLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(t);
                }
            } else {
                // Other HTTP codes, such as 401, 403, 404 or 500, go to super, which hands them to
                // the RxErrorHandler.
                super.onError(t);
            }
        } else {
            super.onError(t);
        }
    }
}
