/*
 * Declares fetching one LeaseBillEntity by an id and a type string, returned as an RxJava
 * Observable of BaseEntity and handed to the screen through listDetailSuccess.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.LeaseBillEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 等待支付详情
 */
public interface WaitPayDetailContract {

    //调用View的方法
    interface View extends IView {
        void listDetailSuccess(LeaseBillEntity data);
    }

    // Model层定义接口
    interface Model extends IModel {
        Observable<BaseEntity<LeaseBillEntity>> listDetail(String id, String type);
    }
}
