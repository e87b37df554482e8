/*
 * Declares a paged community search and a call that adds a community. The View supplies the search
 * text through getKeyword. addCommunity yields a Long, which addCommunityResult takes as a
 * primitive long, so a null payload would throw when unboxed.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.CommunityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface SearchCommunityContract {

    //调用View的方法
    interface View extends IView {
        void showGetCommunityListSuccess(List<CommunityEntity> data);

        String getKeyword();
        void addCommunityResult(long id);

    }

    // Model层定义接口
    interface Model extends IModel {
        /**
         * Paging is passed as explicit page and pageSize ints and the search text as doorplate,
         * unlike the map-based calls elsewhere in this package.
         */
        Observable<BaseEntity<List<CommunityEntity>>> getCommunityList(int page,int pageSize,String doorplate);
        Observable<BaseEntity<Long>> addCommunity(HashMap<String, Object> map);
    }
}
