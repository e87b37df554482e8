/*
 * MVP contract for saving edited house information: updateHouseInfo sends a params map and emits
 * an untyped BaseEntity, and the View's updateSuccess then carries no data.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.res.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Description：编辑房源信息<br>
 */
public interface CompileHouseInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void updateSuccess();
    }

    //必须要继承IModel接口
    interface  Model extends IModel {

        Observable<BaseEntity<Object>> updateHouseInfo(Map<String,Object> params);
    }
}
