/*
 * Declares the data calls and screen callbacks for entering and editing a trusteeship contract.
 * These cover dictionaries, deposit lookup, bill preview, house creation, leaser info, contract
 * add, update and detail, period counting, bank-name matching, file upload, and sign URLs. Each of
 * the fifteen Model calls returns an RxJava Observable of BaseEntity and pairs by name with one
 * View success callback. The calls whose payload is Object (createHouse, addContract,
 * updateContract) pair with callbacks that take no arguments.
 */
package com.fh.gj.house.mvp.contract;

import com.fh.gj.house.entity.FeeDepositEntity;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.EnteringInitEntity;
import com.fh.gj.res.entity.LeaserInfoEntity;
import com.fh.gj.res.entity.LightInitEntity;
import com.fh.gj.res.entity.TrusteeshipBillEntity;
import com.fh.gj.res.entity.TrusteeshipInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface TrusteeshipInfoContract {

    //调用View的方法
    interface View extends IView {
        void showInitDictSuccess(List<BasicDataEntity> data);

        void depositDictSuccess(FeeDepositEntity data);

        void billPreviewSuccess(TrusteeshipBillEntity data);

        void showCreateHouseSuccess();

        void getLeaserInfoSuccess(LeaserInfoEntity data);

        void addContractSuccess();

        /**
         * Both this callback and getLightDetailSuccess receive a TrusteeshipInfoEntity. One is
         * fetched by contractId through getDetail, the other by houseId through getLightDetail.
         */
        void showContractDetailSuccess(TrusteeshipInfoEntity data);

        void getLightInitSuccess(LightInitEntity data);

        void getLightDetailSuccess(TrusteeshipInfoEntity data);

        void updateContractSuccess();

        /**
         * calcPeriods yields BaseEntity<Integer>, but this callback takes a primitive int, so a
         * null count would throw a NullPointerException when unboxed.
         */
        void calcPeriodsSuccess(int data);

        void matchBankNameSuccess(String data);

        void getEnteringInitSuccess(EnteringInitEntity data);

        void showUploadFileSuccess(int code, String url);

        void getReadSignUrlSuccess(List<String> data);
    }

    // Model层定义接口
    interface Model extends IModel {

        /**
         * This is the only call here with no parameters.
         */
        Observable<BaseEntity<List<BasicDataEntity>>> initDict();

        Observable<BaseEntity<FeeDepositEntity>> depositDict(Map<String, Object> map);

        Observable<BaseEntity<TrusteeshipBillEntity>> billPreview(Map<String, Object> map);

        Observable<BaseEntity<Object>> createHouse(Map<String, Object> map);

        Observable<BaseEntity<LeaserInfoEntity>> getLeaserInfo(Map<String, Object> map);

        Observable<BaseEntity<Object>> addContract(Map<String, Object> map);

        Observable<BaseEntity<TrusteeshipInfoEntity>> getDetail(String contractId);

        Observable<BaseEntity<LightInitEntity>> getLightInit(Map<String, Object> map);

        Observable<BaseEntity<TrusteeshipInfoEntity>> getLightDetail(String houseId);

        Observable<BaseEntity<Object>> updateContract(Map<String, Object> map);

        Observable<BaseEntity<Integer>> calcPeriods(Map<String, Object> map);

        Observable<BaseEntity<String>> matchBankName(String name);

        Observable<BaseEntity<EnteringInitEntity>> getEnteringInit(Map<String, Object> map);

        /**
         * Takes a java.io.File rather than a parameter map, and yields a single String.
         */
        Observable<BaseEntity<String>> uploadFile(File file);

        Observable<BaseEntity<List<String>>> getReadSignUrl(Map<String, Object> map);
    }
}
