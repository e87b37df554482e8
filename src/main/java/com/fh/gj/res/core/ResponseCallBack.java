package com.fh.gj.res.core;

/**
 * These are the callbacks AbstractHandleSubscriber dispatches each parsed response to.
 */
public interface ResponseCallBack<T> {
    /**
     * 相应成功
     */
    void onSuccess(T t);

    /**
     * 相应失败
     *
     * @param code 有可能是Token过期等外
     * @param msg
     */
    void onFailure(int code,String msg);

    /**
     * 没有网络
     */
    void onNetworkError();

    /**
     * 相应为空
     */
    void onEmpty();

}
