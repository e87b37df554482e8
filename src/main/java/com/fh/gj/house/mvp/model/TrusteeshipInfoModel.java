/*
 * Serves the trusteeship screens by turning each contract call into a request on the HouseService
 * Retrofit interface obtained from the repository manager. Most methods pass the caller's
 * parameter map straight through; getDetail, getLightDetail and matchBankName first wrap their
 * single string into a one-entry map, and uploadFile wraps a file into a multipart part. The model
 * is activity-scoped and drops its Application reference in onDestroy.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.fh.gj.house.HouseService;
import com.fh.gj.house.entity.FeeDepositEntity;
import com.fh.gj.house.mvp.contract.TrusteeshipInfoContract;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.EnteringInitEntity;
import com.fh.gj.res.entity.LeaserInfoEntity;
import com.fh.gj.res.entity.LightInitEntity;
import com.fh.gj.res.entity.TrusteeshipBillEntity;
import com.fh.gj.res.entity.TrusteeshipInfoEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class TrusteeshipInfoModel extends BaseModel implements TrusteeshipInfoContract.Model {
	/**
	 * Set by TrusteeshipInfoModel_MembersInjector after construction, so it is still null inside
	 * the constructor; none of the request methods read it.
	 */
	@Inject
	Application mApplication;

	/**
	 * The repository manager goes to the superclass, and every request method reaches it again
	 * through the inherited mRepositoryManager.
	 */
	@Inject
	public TrusteeshipInfoModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * 初始化托管数据字典
	 */
	@Override
	public Observable<BaseEntity<List<BasicDataEntity>>> initDict() {
		// Takes no input; the request is defined entirely by the service method.
		return mRepositoryManager.obtainRetrofitService(HouseService.class).intTrusteeshipDict();
	}

	/**
	 * 查看房源托管信息
	 */
	@Override
	public Observable<BaseEntity<TrusteeshipInfoEntity>> getDetail(String houseCode) {
		HouseService service = mRepositoryManager.obtainRetrofitService(HouseService.class);
		// Holds only the houseCode entry; a null houseCode is stored as a null value, which
		// HashMap allows.
		Map<String, Object> map = new HashMap<>(1);
		map.put("houseCode", houseCode);
		return service.getByHouse(map);
	}

	@Override
	public Observable<BaseEntity<TrusteeshipInfoEntity>> getLightDetail(String houseCode) {
		// Same single-key map as getDetail, but sent to the service's getLightDetail method.
		HouseService service = mRepositoryManager.obtainRetrofitService(HouseService.class);
		Map<String, Object> map = new HashMap<>(1);
		map.put("houseCode", houseCode);
		return service.getLightDetail(map);
	}

	/**
	 * 输入银行卡匹配银行名称
	 */
	@Override
	public Observable<BaseEntity<String>> matchBankName(String bankCardNo) {
		// The card number is sent as the only entry; the reply carries a single string.
		HouseService service = mRepositoryManager.obtainRetrofitService(HouseService.class);
		Map<String, Object> map = new HashMap<>(1);
		map.put("bankCardNo", bankCardNo);
		return service.matchBankName(map);
	}

	/**
	 * 上传文件
	 */
	@Override
	public Observable<BaseEntity<String>> uploadFile(File file) {
		HouseService service = mRepositoryManager.obtainRetrofitService(HouseService.class);
		// The entire file becomes the body, labelled multipart/form-data; OkHttp reads the file
		// contents when the request is written, not at this point.
		RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
		// The form field is named file and the part keeps the file's own name as its filename.
		MultipartBody.Part part= MultipartBody.Part.createFormData("file",file.getName(),requestBody);
		// The constant 2 is passed unchanged as the service's first argument alongside the part.
		return service.uploadFile(2,part);
	}

	@Override
	public Observable<BaseEntity<Object>> createHouse(Map<String, Object> map) {
		// Sends the map to the service's contractSave method, so this method name differs from the
		// endpoint it uses.
		return mRepositoryManager.obtainRetrofitService(HouseService.class).contractSave(map);
	}

	@Override
	public Observable<BaseEntity<Object>> updateContract(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(HouseService.class).updateContract(map);
	}

	@Override
	public Observable<BaseEntity<Object>> addContract(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(HouseService.class).addContract(map);
	}

	@Override
	public Observable<BaseEntity<LeaserInfoEntity>> getLeaserInfo(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(HouseService.class).getLeaserInfo(map);
	}

	@Override
	public Observable<BaseEntity<EnteringInitEntity>> getEnteringInit(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(HouseService.class).getEnteringInit(map);
	}

	@Override
	public Observable<BaseEntity<LightInitEntity>> getLightInit(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(HouseService.class).getLightInit(map);
	}

	@Override
	public Observable<BaseEntity<FeeDepositEntity>> depositDict(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(HouseService.class).depositDict(map);
	}

	@Override
	public Observable<BaseEntity<Integer>> calcPeriods(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(HouseService.class).calcPeriods(map);
	}

	@Override
	public Observable<BaseEntity<TrusteeshipBillEntity>> billPreview(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(HouseService.class).billPreview(map);
	}

	/**
	 * Parameter map goes through untouched; the reply is a list of strings.
	 */
	@Override
	public Observable<BaseEntity<List<String>>> getReadSignUrl(Map<String, Object> param) {
		return mRepositoryManager.obtainRetrofitService(HouseService.class).getReadSignUrl(param);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the reference after the base cleanup; anything reading mApplication after
		// onDestroy sees null.
		this.mApplication = null;
	}
}
