/*
 * Uploads a file as multipart form data and fetches signed read URLs, both through the private
 * UploadService taken from the injected IRepositoryManager. upload wraps the File in a part named
 * "file" that carries the file's own name. The int argument goes into the same request as a
 * separate "fileType" part. getReadSignUrl posts to the same endpoint that PictureModel uses.
 */
package com.fh.gj.res.mvp.model;

import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.mvp.contract.UploadContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

@ActivityScope
public class UploadModel extends BaseModel implements UploadContract.Model {
    @Inject
    public UploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<String>> upload(int fileType, File file) {
        // OkHttp reads the File's bytes when the request body is written, not at this point.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return mRepositoryManager.obtainRetrofitService(UploadService.class).uploadFile(fileType,body);
    }

    @Override
    public Observable<BaseEntity<List<String>>> getReadSignUrl(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UploadService.class).getReadSignUrl(params);
    }

    private interface UploadService{
        @Multipart
        @POST("pms-mdc/oss/uploadFile")
        Observable<BaseEntity<String>> uploadFile(@Part("fileType") int fileType, @Part MultipartBody.Part file);
        @POST("pms-mdc/oss/batchGetReadSignUrl")
        Observable<BaseEntity<List<String>>> getReadSignUrl(@Body Map<String, Object> params);
    }
}
