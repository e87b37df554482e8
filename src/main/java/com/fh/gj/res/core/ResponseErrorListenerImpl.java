/*
 * Turns any error that reaches the RxErrorHandler into a toast, choosing the text from the
 * exception type and, for HTTP errors, from the status code. For 401 and 403 it also ends the
 * session: the user is logged out and sent to login, and the other activities are closed.
 */
package com.fh.gj.res.core;

import android.content.Context;
import android.net.ParseException;

import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
import com.fh.gj.res.manager.UserManager;
import com.google.gson.JsonParseException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ToastUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * 网络请求的失败提示
 *
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    public ResponseErrorListenerImpl() {
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Every error is logged first, including those that end with the generic unknown-error
        // text.
        Timber.tag("Catch-Error").w(t);
        // Fallback text for any type not matched below, such as ConnectException.
        String netErrorMsg = "未知错误";

        if (t instanceof UnknownHostException) {
            netErrorMsg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            netErrorMsg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            netErrorMsg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            netErrorMsg = "数据解析错误";
        }
        ToastUtils.show(context, netErrorMsg);
    }

    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        }  else if (httpException.code() == 403) {
            // Logout runs before navigation so the login screen starts with a cleared user;
            // killAll then closes the other activities and keeps the login activity named here.
            UserManager.getInstance().logout();
            Router.provide(UserRouter.class).goLoginActivity();
            msg = "登录已过期，请重新登录";
            AppManager.getAppManager().killAll("com.fh.gj.user.mvp.ui.activity.LoginActivity");
        }else if (httpException.code() == 401) {
            UserManager.getInstance().logout();
            Router.provide(UserRouter.class).goLoginActivity();
            msg = "登录已过期，请重新登录";
            AppManager.getAppManager().killAll("com.fh.gj.user.mvp.ui.activity.LoginActivity");
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else if (httpException.code() == 406) {
            // For 406 and any unlisted code, the toast shows the HTTP reason phrase from the
            // response.
            msg = httpException.message();
        } else {
            msg = httpException.message();
        }
        return msg;
    }

}
