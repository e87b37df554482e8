/*
 * MVP contract for adding or updating a customer: the Model exposes RxJava Observables wrapping
 * BaseEntity responses, and the View receives a callback once each result succeeds.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.ProvinceCitiyAreaEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <p>描述：添加客源Contract</p>
 */
public interface AddCustomerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void addCustomerSuccess();

        void areaSuccess(List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean> list);

        /**
         * Receives the phone check outcome as a plain String, whereas Model.checkPhone emits an
         * untyped BaseEntity<Object> payload.
         */
        void checkPhoneResult(String data);

        void updateCustomerSuccess();


    }

    //必须要继承IModel接口
    interface  Model extends IModel {

        Observable<BaseEntity<Object>> addCustomer(Map<String, Object> params);

        Observable<BaseEntity<ProvinceCitiyAreaEntity>> getArea();

        Observable<BaseEntity<Object>> checkPhone(Map<String, Object> params);

        Observable<BaseEntity<Object>> updateCustomer(Map<String, Object> params);



    }
}
