/*
 * MVP contract for an empty house list: emptyHouseList sends a params map and emits one page, and
 * the View receives that page's items.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.EmptyHouseListEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.PageEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface EmptyHouseListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The total is an int here, unlike the long totals in the asset contracts.
         */
        void emptyHouseListSuccess(List<EmptyHouseListEntity> data,int total);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<BaseEntity<PageEntity<EmptyHouseListEntity>>> emptyHouseList(Map<String,Object> data);
    }
}
