/*
 * MVP contract for a customer detail screen: the Model loads the detail and assignable users and
 * sends assign, abandon, schedule and private or public transfer requests; the View gets one
 * callback per successful action.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.CustomerDetailEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Description：客源详情contract<br>
 */
public interface CustomerDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView{

        void userListSuccess(List<UserEntity> data);

        void assignCustomerSuccess(String message);

        void customerDetailSuccess(CustomerDetailEntity data);

        void abandonSuccess();

        /**
         * The int type is not part of the BaseEntity<Object> that addSchedule emits, so the caller
         * passes it along separately.
         */
        void addScheduleSuccess(int type);

        void turnPrivateSuccess();

        void turnPublicSuccess();
    }

    //必须要继承IModel接口
    interface  Model extends IModel{

        /**
         * Looks up users by a role id string, giving the candidates delivered to userListSuccess.
         */
        Observable<BaseEntity<List<UserEntity>>> getUserList(String roleId);

        Observable<BaseEntity<Object>> assignCustomer(Map<String,Object> params);

        Observable<BaseEntity<CustomerDetailEntity>> getCustomerDetail(String customerId);

        Observable<BaseEntity<Object>> getDetailString(Map<String,Object> params);

        Observable<BaseEntity<Object>> abandon(Map<String,Object> params);

        Observable<BaseEntity<Object>> addSchedule(Map<String,Object> params);

        Observable<BaseEntity<Object>> turnPrivate(Map<String,Object> params);

        Observable<BaseEntity<Object>> turnPublic(Map<String,Object> params);


    }
}
