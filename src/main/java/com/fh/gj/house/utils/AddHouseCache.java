package com.fh.gj.house.utils;

import com.fh.gj.res.utils.SpUtils;

import java.util.Map;

/**
 * Process-wide singleton holding draft add-house parameters, persisted through SpUtils.
 */
public class AddHouseCache {
    private Map<String, Object> mCacheParams;
    /**
     * The house mode (1 whole rent, 2 shared rent) whose draft mCacheParams holds.
     */
    private int mHouseFrom;

    private AddHouseCache() {
    }

    private static class AddHouseCacheHolder {
        private static final AddHouseCache instance = new AddHouseCache();
    }

    public static final AddHouseCache getInstance() {
        return AddHouseCacheHolder.instance;
    }

    /**
     * Merges params into the held map and writes the whole map back to storage.
     */
    public void cache(int houseFrom, Map<String, Object> params) {
        mCacheParams = getCache(houseFrom);
        mCacheParams.putAll(params);
        SpUtils.putAddHouseCache(houseFrom, mCacheParams);
    }

    /**
     * The first call for a house mode loads its draft from storage. Later calls for the same mode
     * return the same map until clear; another mode loads its own draft.
     */
    public Map<String, Object> getCache(int houseFrom) {
        if (mCacheParams == null || mHouseFrom != houseFrom) {
            mCacheParams = SpUtils.getAddHouseCache(houseFrom);
            mHouseFrom = houseFrom;
        }
        return mCacheParams;
    }

    public void clear(int houseFrom) {
        if (mCacheParams != null && mHouseFrom == houseFrom) {
            mCacheParams.clear();
            mCacheParams = null;
        }
        SpUtils.clearAddHouseCache(houseFrom);
    }
}
