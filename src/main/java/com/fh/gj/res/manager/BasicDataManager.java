/*
 * Caches the option lists for listing fields such as fee type, orientation or room facilities,
 * both in memory and through SpUtils. setBasicData takes the full list of BasicDataEntity groups,
 * writes each group's options under that group's key with setBasicTag, then stores the whole list.
 * getBasicData loads that list lazily on first use. getBasicTag reads per-key options straight
 * from SpUtils, so it returns only what an earlier setBasicData or setBasicTag wrote.
 */
package com.fh.gj.res.manager;

import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class BasicDataManager {

    /**
     * These constants are keys for getBasicTag; a lookup finds data only when the key equals the
     * getKey() of a group passed to setBasicData.
     */
    public static final String PIC_TAG = "picTag";
    public static final String TENANT_REQUIREMENT ="tenancyCond";//租客要求
    public static final String HU_XING_STRUCTURE ="structure";//户型结构
    public static final String ROOM_TYPE ="roomType";//房型
    public static final String FEE_TYPE ="feeType";//费用类型
    public static final String AROUND_FACILITY ="aroundFacility";//周边设施
    public static final String DECORATE_LEVEL ="decorateLevel";//装修程度
    public static final String ROOM_FACE ="roomFace";//朝向
    public static final String TRUSTEE_OTHER_FEE ="trusteeOtherFee";//托管其它费用
    public static final String FACILITY_ITEMS ="facilityItems";//房型设施
    public static final String SEARCH_ROOM_STATUS ="searchRoomStatus";
    public static final String ROOM_ITEM_TAG ="roomItemTag";//房型
    public static final String UNRENTED_TYPE ="unrentedType";//未租类型
    public static final String ROOM_FACILITY_ITEMS ="roomFacilityItems";//房间设施


    private BasicDataManager(){}
    public static BasicDataManager getInstance(){
        return UserManagerHolder.INSTANCE;
    }

    private static class UserManagerHolder {
        private static final BasicDataManager INSTANCE = new BasicDataManager();
    }
    List<BasicDataEntity> basicData;
    /**
     * Loads from SpUtils only while the field is null, so a null result from SpUtils makes the
     * next call try again.
     */
    public List<BasicDataEntity>getBasicData(){
        if(basicData==null){
            basicData=SpUtils.getBasicData();
        }
        return basicData;
    }

    public void setBasicData(List<BasicDataEntity> basicData) {
        // A null list is treated as empty, so an empty list is cached and stored instead of null.
        if (basicData==null){
            basicData=new ArrayList<>();
        }
        this.basicData = basicData;
        for (BasicDataEntity basicDataEntity:basicData){
            setBasicTag(basicDataEntity.getOptions(),basicDataEntity.getKey());
        }

        // The whole list is persisted after the per-key writes, for getBasicData to reload later.
        SpUtils.putBasicData(basicData);
    }


    public List<BasicDataEntity.OptionsBean> getBasicTag(String key){
        return SpUtils.getBasicTag(key);
    }

    public void setBasicTag(List<BasicDataEntity.OptionsBean> basicData,String key) {
        if (basicData==null){
            // Null options are stored as an empty list, so a key that was set holds an empty list
            // rather than nothing.
            basicData=new ArrayList<>();
        }
        SpUtils.putBasicTag(basicData,key);
    }
}
