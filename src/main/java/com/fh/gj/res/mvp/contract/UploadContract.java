/*
 * Contract for uploading a file and fetching signed read URLs. Each upload callback carries an int
 * index together with the URL or the failure. The model's first upload argument is sent by
 * UploadModel as the fileType form part.
 */
package com.fh.gj.res.mvp.contract;

import com.fh.gj.res.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface UploadContract {
    interface View extends IView{
        void showUploadSuccess(String imgUrl,int index);
        void showUploadFailure(int index);
        void getReadSignUrlSuccess(List<String> urlList);
    }
    interface Model extends IModel{
        Observable<BaseEntity<String>> upload(int cover,File file);
        Observable<BaseEntity<List<String>>> getReadSignUrl(Map<String, Object> params);
    }
}
