/*
 * Pairs data calls with screen callbacks for a paged list of LivePeopleEntity records, plus user
 * and store lookups. Each Model call returns an RxJava Observable of a BaseEntity wrapper, and
 * each View callback takes the unwrapped result.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.LivePeopleEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 入住人契约类
 */
public interface LivePeopleContract {
    interface View extends IView {
        /**
         * Takes the page's items and a total count as separate arguments, while livePeopleList
         * yields them together inside a PageEntity.
         */
        void livePeopleListSuccess(List<LivePeopleEntity> list, int total);

        void showPageUserSuccess(List<UserEntity> userListEntity);

        void getStoreListSuccess(List<StoreEntity> data);
    }

    interface Model extends IModel {
        Observable<BaseEntity<PageEntity<LivePeopleEntity>>> livePeopleList(Map<String, Object> map);

        Observable<BaseEntity<List<UserEntity>>> getPageUser(String name);

        Observable<BaseEntity<List<StoreEntity>>> getStoreList(Map<String, Object> params);
    }
}
