/*
 * MVP contract for a customer resource list screen: the Model fetches paged customer and follow
 * record lists, users by role and all city areas, and sends assign, schedule, abandon and
 * to-public requests; the View receives pages with their long totals and one callback per
 * successful action.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.CustomerEntity;
import com.fh.gj.house.entity.FollowRecordEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Description：客源资源contract<br>
 */
public interface CustomerResourceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView{

        /**
         * Both list callbacks take one page plus the long total from the matching PageEntity,
         * which a list screen can compare with the items loaded so far.
         */
        void customerListSuccess(List<CustomerEntity> data, long total);

        void followListSuccess(List<FollowRecordEntity> data, long total);

        void userListSuccess(List<UserEntity> data);

        void assignCustomerSuccess(String message);

        void allAreaSuccess(List<CityAndDistrictEntity.CityAreasBean> data);

        /**
         * Unlike the addScheduleSuccess in CustomerDetailContract, this one takes no type
         * argument.
         */
        void addScheduleSuccess();

        void abandonSuccess();

        void turnPublicSuccess();

    }

    //必须要继承IModel接口
    interface  Model extends IModel{

        Observable<BaseEntity<PageEntity<CustomerEntity>>> getCustomerList(Map<String,Object> params);

        Observable<BaseEntity<PageEntity<FollowRecordEntity>>> getFollowList(Map<String,Object> params);

        Observable<BaseEntity<List<UserEntity>>> getUserList(String roleId);

        Observable<BaseEntity<Object>> assignCustomer(Map<String,Object> params);

        Observable<BaseEntity<Object>> getCustomerString(Map<String,Object> params);

        Observable<BaseEntity<CityAndDistrictEntity>> getAllArea();

        Observable<BaseEntity<Object>> addSchedule(Map<String,Object> params);

        Observable<BaseEntity<Object>> abandon(Map<String,Object> params);

        Observable<BaseEntity<Object>> turnPublic(Map<String,Object> params);
    }
}
