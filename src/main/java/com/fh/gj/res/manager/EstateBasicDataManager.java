/*
 * Keeps the same kind of cache as BasicDataManager but for the estate lists. The full list lives
 * in its own SpUtils slot (getEstateBasicData / putEstateBasicData). Per-key options go into the
 * same SpUtils tag storage, kept apart only by the "estate_" prefix. setBasicData has to run
 * before getBasicTag returns anything, because it is what writes each group's options.
 */
package com.fh.gj.res.manager;

import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class EstateBasicDataManager {
    public static final String PIC_TAG = "picTag";
    public static final String TENACY_COND ="tenancyCond";//租客要求

    public static final String SEARCH_ROOM_STATUS ="searchRoomStatus";

    public static final String FEE_TYPE ="feeType";//费用类型
    public static final String ROOM_FACE ="roomFace";//朝向
    public static final String ROOM_ITEM_TAG ="roomItemTag";//房型
    public static final String ROOM_ITEM_TAG_SEARCH ="roomItemTagSearch";//房型搜索用
    private static final String TAG_KEY_PREFIX = "estate_";
    private EstateBasicDataManager(){}
    public static EstateBasicDataManager getInstance(){
        return UserManagerHolder.INSTANCE;
    }

    private static class UserManagerHolder {
        private static final EstateBasicDataManager INSTANCE = new EstateBasicDataManager();
    }
    List<BasicDataEntity> basicData;
    public List<BasicDataEntity>getBasicData(){
        // Lazy load: SpUtils is read only while the field is still null.
        if(basicData==null){
            basicData=SpUtils.getEstateBasicData();
        }
        return basicData;
    }

    public void setBasicData(List<BasicDataEntity> basicData) {
        if (basicData==null){
            basicData=new ArrayList<>();
        }
        this.basicData = basicData;
        for (BasicDataEntity basicDataEntity:basicData){
            // Each group's options go through the prefixed setBasicTag below, not the
            // BasicDataManager one.
            setBasicTag(basicDataEntity.getOptions(),basicDataEntity.getKey());
        }

        SpUtils.putEstateBasicData(basicData);
    }


    /**
     * Tags use SpUtils.getBasicTag and putBasicTag like BasicDataManager, but under prefixed keys,
     * so a key present in both lists keeps separate options for each.
     */
    public List<BasicDataEntity.OptionsBean> getBasicTag(String key){
        return SpUtils.getBasicTag(TAG_KEY_PREFIX + key);
    }

    public void setBasicTag(List<BasicDataEntity.OptionsBean> basicData,String key) {
        if (basicData==null){
            basicData=new ArrayList<>();
        }
        // For example, key "feeType" is stored under "estate_feeType", and getBasicTag("feeType")
        // builds the same string, so callers pass the unprefixed key both ways; null options are
        // stored as an empty list.
        SpUtils.putBasicTag(basicData,TAG_KEY_PREFIX + key);
    }
}
