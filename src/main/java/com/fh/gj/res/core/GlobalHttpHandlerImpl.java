/*
 * Adds an Authorization header to each outgoing request and passes every response through
 * unchanged. The credential is read from the UserManager singleton on each call rather than
 * cached, so a login, logout or cleared token affects the next request without rebuilding the
 * client.
 */
package com.fh.gj.res.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局 http 请求处理: 每个请求发出前带上认证头。
 * 已登录时发送用户的 access_token (Bearer), 未登录或 token 被清空 (如登录/切换组织时) 时发送客户端默认凭证。
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 响应原样返回, 业务码由 AbstractHandleSubscriber 处理。
     */
    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        UserEntity userEntity = UserManager.getInstance().getUserEntity();
        // A null user and an empty token both fall through to the default credential, because
        // TextUtils.isEmpty treats null and "" alike. Only the user's token gets the "Bearer "
        // prefix; getDefaultToken's value is sent exactly as returned.
        String token = userEntity == null ? null : userEntity.getAccess_token();
        String authorization = TextUtils.isEmpty(token)
                ? UserManager.getInstance().getDefaultToken()
                : "Bearer " + token;
        // header() replaces any Authorization value already on the request instead of adding a
        // second one, so this credential wins over one set by the caller.
        return request.newBuilder()
                .header("Authorization", authorization)
                .build();
    }
}
