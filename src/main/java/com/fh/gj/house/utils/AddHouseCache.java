package com.fh.gj.house.utils;

import com.fh.gj.res.utils.SpUtils;

import java.util.Map;

/**
 * Process-wide singleton holding draft add-house parameters, persisted through SpUtils.
 */
public class AddHouseCache {
    private Map<String, Object> mCacheParams;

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
        if (mCacheParams == null) {
            mCacheParams = getCache(houseFrom);
        }
        mCacheParams.putAll(params);
        SpUtils.putAddHouseCache(houseFrom, mCacheParams);
    }

    /**
     * The first call loads from storage. Later calls return the same map whatever houseFrom is
     * passed, until clear.
     */
    public Map<String, Object> getCache(int houseFrom) {
        if (mCacheParams == null) {
            mCacheParams = SpUtils.getAddHouseCache(houseFrom);
        }
        return mCacheParams;
    }

    public void clear(int houseFrom) {
        if (mCacheParams != null) {
            mCacheParams.clear();
            mCacheParams = null;
        }
        SpUtils.clearAddHouseCache(houseFrom);
    }
}
