/*
 * Wraps one private SharedPreferences file, reached through the application held by AppDelegate,
 * behind typed getters and setters. Plain settings are stored directly. Objects, lists and maps go
 * through a shared Gson as JSON text; an entry that is missing, empty or unparsable reads back as
 * null, which the public getters replace with an empty value. Keys ending in an underscore are
 * prefixes joined with a caller's name or number, so each apk, form source or tag group gets its
 * own entry. Writes use apply, except the permission list, which is committed synchronously and
 * reports success.
 */
package com.fh.gj.res.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseArray;

import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.CustomerBasicDataEntity;
import com.fh.gj.res.entity.PermissionsEntity;
import com.fh.gj.res.entity.RepairBasicDataEntity;
import com.fh.gj.res.entity.TrusteeshipBillEntity;
import com.fh.gj.res.entity.UserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.delegate.AppDelegate;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App settings and cached server data, kept in one SharedPreferences file. Objects and lists are
 * stored as JSON. Getters never return null for objects and lists: a missing value gives an empty
 * one.
 */
public class SpUtils {

    /**
     * Changing this name makes every stored value unreachable; data saved before stays in the file
     * of the old name.
     */
    private static final String SP_NAME = "fh_gj_sp";

    /**
     * These strings are the stored keys; renaming one loses whatever was saved under the old key.
     */
    private static final String KEY_API_CONFIG = "api_config";
    private static final String KEY_GUIDE_VERSION = "guide_version";
    private static final String KEY_APK_SIZE = "apk_size_";
    private static final String KEY_NEED_INFO = "need_info_";
    private static final String KEY_PERMISSION = "permission_basic_data";
    private static final String KEY_USER = "user_entity";
    private static final String KEY_BILL_LIST = "trusteeship_bill_list";
    private static final String KEY_CLEAN_MAINTAIN = "clean_keep_maintain_basic_data";
    private static final String KEY_REPAIR = "repair_basic_data";
    private static final String KEY_CUSTOMER = "customer_basic_data";
    /**
     * Suffixed with houseFrom: source 2 is stored under add_house_cache_2.
     */
    private static final String KEY_ADD_HOUSE_CACHE = "add_house_cache_";
    private static final String KEY_BASIC_DATA = "basic_data";
    private static final String KEY_ESTATE_BASIC_DATA = "estate_basic_data";
    private static final String KEY_BASIC_TAG = "basic_tag_";
    private static final String KEY_SHARED_WEIXIN = "has_shared_weixin";
    private static final String KEY_SHARED_QQ = "has_shared_qq";
    private static final String KEY_SHARED_WEIBO = "has_shared_weibo";
    private static final String KEY_COMPRESS_TYPE = "compress_type";

    /** Name of the default environment, Api.MODE.RELEASE. */
    private static final String DEFAULT_API_CONFIG = "release";

    /**
     * Gson instances are thread-safe, so this one serves every call.
     */
    private static final Gson GSON = new Gson();

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        // Looked up on each call; Android caches the instance per file name, so this is cheap.
        // AppDelegate.mApplication must be set before any method here runs.
        return AppDelegate.mApplication.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the value.
        sp().edit().putString(key, value).apply();
    }

    private static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    private static void putJson(String key, Object value) {
        // A null value is passed to putString as null, which SharedPreferences treats as removing
        // the key; the matching getter then returns its default.
        putString(key, value == null ? null : GSON.toJson(value));
    }

    private static <T> T getJson(String key, Type type) {
        String json = getString(key, null);
        // Missing or empty text gives null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Text that Gson cannot parse into the type is logged and read as null, so callers get
            // their fallback instead of an exception.
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The type must describe a List, as built with TypeToken by the getters below. The cast is
     * unchecked, and null becomes a new empty ArrayList.
     */
    private static <T> List<T> getList(String key, Type type) {
        List<T> list = getJson(key, type);
        return list == null ? new ArrayList<>() : list;
    }

    // ---- environment / guide / update ----

    public static String getApiConfig() {
        return getString(KEY_API_CONFIG, DEFAULT_API_CONFIG);
    }

    public static void putApiConfig(String name) {
        putString(KEY_API_CONFIG, name);
    }

    public static String getGuideVersion() {
        return getString(KEY_GUIDE_VERSION, "");
    }

    public static void putGuideVersion(String version) {
        putString(KEY_GUIDE_VERSION, version);
    }

    /**
     * The size in bytes recorded for a downloaded apk, or "" if none.
     */
    public static String getApkSize(String apkName) {
        // Per apk: name app.apk reads key apk_size_app.apk.
        return getString(KEY_APK_SIZE + apkName, "");
    }

    public static void putApkSize(String apkName, String size) {
        putString(KEY_APK_SIZE + apkName, size);
    }

    public static String getNeedInfo(String key) {
        // Unlike the other string getters this defaults to null, so a value never stored can be
        // told apart from one stored empty.
        return getString(KEY_NEED_INFO + key, null);
    }

    public static void putNeedInfo(String key, String value) {
        putString(KEY_NEED_INFO + key, value);
    }

    public static int getCompressType() {
        // 0 when never set, which PictureSelectorUtils treats as compressing only pictures above
        // its size limit.
        return sp().getInt(KEY_COMPRESS_TYPE, 0);
    }

    public static void putCompressType(int type) {
        sp().edit().putInt(KEY_COMPRESS_TYPE, type).apply();
    }

    // ---- user and permissions ----

    /**
     * The stored user, or a new empty UserEntity when none is stored.
     */
    public static UserEntity getUserEntity() {
        UserEntity userEntity = getJson(KEY_USER, UserEntity.class);
        return userEntity == null ? new UserEntity() : userEntity;
    }

    public static void setUserEntity(UserEntity userEntity) {
        // Passing null removes the stored user; getUserEntity then returns a new empty one.
        putJson(KEY_USER, userEntity);
    }

    /**
     * Stores the permission list. Returns whether it was written.
     */
    public static boolean putPermissionBasicData(List<PermissionsEntity> list) {
        // A null list is stored as [] rather than removed, so an entry exists after a successful
        // write.
        if (list == null) {
            list = new ArrayList<>();
        }
        // commit writes on the calling thread and blocks it until the disk write ends, so the
        // returned boolean reflects that write.
        return sp().edit().putString(KEY_PERMISSION, GSON.toJson(list)).commit();
    }

    /**
     * The stored permissions keyed by their id.
     */
    public static SparseArray<PermissionsEntity> getPermissionBasicData() {
        // The TypeToken keeps the element type, so Gson builds PermissionsEntity objects instead
        // of generic maps.
        List<PermissionsEntity> list = getList(KEY_PERMISSION, new TypeToken<List<PermissionsEntity>>() {
        }.getType());
        SparseArray<PermissionsEntity> array = new SparseArray<>();
        // Null entries are skipped. When two entries share an id, the later one replaces the
        // earlier in the array.
        for (PermissionsEntity entity : list) {
            if (entity != null) {
                array.put(entity.getId(), entity);
            }
        }
        return array;
    }

    // ---- cached server data ----

    public static void setBillList(List<TrusteeshipBillEntity.BillDtoListBean> billList) {
        putJson(KEY_BILL_LIST, billList);
    }

    /**
     * Each cached list below pairs a getter and a setter on its own key. Nothing expires: a list
     * stays until it is overwritten, or removed by storing null.
     */
    public static List<BasicDataEntity> getCleanKeepAndMaintainBasicData() {
        return getList(KEY_CLEAN_MAINTAIN, new TypeToken<List<BasicDataEntity>>() {
        }.getType());
    }

    public static void putCleanKeepAndMaintainBasicData(List<BasicDataEntity> list) {
        putJson(KEY_CLEAN_MAINTAIN, list);
    }

    public static List<RepairBasicDataEntity> getRepairBasicData() {
        return getList(KEY_REPAIR, new TypeToken<List<RepairBasicDataEntity>>() {
        }.getType());
    }

    public static void putRepairBasicData(List<RepairBasicDataEntity> list) {
        putJson(KEY_REPAIR, list);
    }

    public static List<CustomerBasicDataEntity> getCustomerBasicData() {
        return getList(KEY_CUSTOMER, new TypeToken<List<CustomerBasicDataEntity>>() {
        }.getType());
    }

    public static void putCustomerBasicData(List<CustomerBasicDataEntity> list) {
        putJson(KEY_CUSTOMER, list);
    }

    public static List<BasicDataEntity> getBasicData() {
        return getList(KEY_BASIC_DATA, new TypeToken<List<BasicDataEntity>>() {
        }.getType());
    }

    public static void putBasicData(List<BasicDataEntity> list) {
        putJson(KEY_BASIC_DATA, list);
    }

    public static List<BasicDataEntity> getEstateBasicData() {
        return getList(KEY_ESTATE_BASIC_DATA, new TypeToken<List<BasicDataEntity>>() {
        }.getType());
    }

    public static void putEstateBasicData(List<BasicDataEntity> list) {
        putJson(KEY_ESTATE_BASIC_DATA, list);
    }

    public static List<BasicDataEntity.OptionsBean> getBasicTag(String key) {
        // key selects the group: key area reads basic_tag_area, and different keys never share an
        // entry.
        return getList(KEY_BASIC_TAG + key, new TypeToken<List<BasicDataEntity.OptionsBean>>() {
        }.getType());
    }

    public static void putBasicTag(List<BasicDataEntity.OptionsBean> list, String key) {
        putJson(KEY_BASIC_TAG + key, list);
    }

    // ---- add-house form cache ----

    public static Map<String, Object> getAddHouseCache(int houseFrom) {
        // Gson reads JSON numbers into an Object map as Double, so a stored 3 comes back as 3.0;
        // callers that need ints must convert.
        Map<String, Object> map = getJson(KEY_ADD_HOUSE_CACHE + houseFrom, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    public static void putAddHouseCache(int houseFrom, Map<String, Object> params) {
        putJson(KEY_ADD_HOUSE_CACHE + houseFrom, params);
    }

    public static void clearAddHouseCache(int houseFrom) {
        // Removes only this source's cache; the caches of other houseFrom values stay.
        sp().edit().remove(KEY_ADD_HOUSE_CACHE + houseFrom).apply();
    }

    // ---- first-share confirmations ----

    public static boolean getHasSharedweixin() {
        // false until the matching put stores true; each share target keeps its own flag.
        return sp().getBoolean(KEY_SHARED_WEIXIN, false);
    }

    public static void putHasSharedweixin(boolean shared) {
        sp().edit().putBoolean(KEY_SHARED_WEIXIN, shared).apply();
    }

    public static boolean getHasSharedqq() {
        return sp().getBoolean(KEY_SHARED_QQ, false);
    }

    public static void putHasSharedqq(boolean shared) {
        sp().edit().putBoolean(KEY_SHARED_QQ, shared).apply();
    }

    public static boolean getHasSharedweibo() {
        return sp().getBoolean(KEY_SHARED_WEIBO, false);
    }

    public static void putHasSharedweibo(boolean shared) {
        sp().edit().putBoolean(KEY_SHARED_WEIBO, shared).apply();
    }
}
