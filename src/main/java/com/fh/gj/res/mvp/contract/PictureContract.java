/*
 * Contract for fetching signed read URLs: the model posts a parameter map and returns the URL list
 * wrapped in BaseEntity, and the view callback takes the plain list.
 */
package com.fh.gj.res.mvp.contract;

import com.fh.gj.res.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PictureContract {
    interface View extends IView{
        void getReadSignUrlSuccess(List<String> urlList);
    }
    interface Model extends IModel{
        Observable<BaseEntity<List<String>>> getReadSignUrl(Map<String, Object> params);
    }
}
