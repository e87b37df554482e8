/*
 * Pairs the pay-result view callback with the model call that queries it: the model returns the
 * PayResultEntity wrapped in BaseEntity inside an Observable, while the view method takes the bare
 * PayResultEntity.
 */
package com.fh.gj.res.mvp.contract;

import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PayResultEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CommonPayWebContract {
    interface View extends IView{
        void getPayResultSuccess(PayResultEntity payResultEntity);
    }
    interface Model extends IModel{
        Observable<BaseEntity<PayResultEntity>> getPayResult(Map<String ,Object> params);
    }
}
