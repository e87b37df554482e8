/*
 * Pairs a model that requests a paged renter-by-day list and a matching count as observables, each
 * driven by a free-form parameter map, with a view that gets the unwrapped list and the count
 * entity once those requests succeed.
 */
package com.fh.gj.lease.mvp.contract;

import com.fh.gj.lease.entity.RenterWithDayCountEntity;
import com.fh.gj.lease.entity.RenterWithDayEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RenterWithDayContract {

    public interface Model extends IModel {

        Observable<BaseEntity<PageEntity<RenterWithDayEntity>>> renterWithDayList(Map<String, Object> params);


        Observable<BaseEntity<RenterWithDayCountEntity>> renterWithDayCount(Map<String, Object> params);

    }


    public interface View extends IView {

        /**
         * Receives one page of entries plus a separate total, not just the size of that page.
         */
        void renterWithDayListSuccess(List<RenterWithDayEntity> entity, int totalCount);


        void renterWithDayCountSuccess(RenterWithDayCountEntity entity);


    }


}
