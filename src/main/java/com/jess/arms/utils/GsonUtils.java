package com.jess.arms.utils;

import com.google.gson.Gson;

/**
 * JSON with one shared Gson.
 */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses a JSON string; any other object (such as a map parsed earlier) is converted through
     * its JSON tree.
     */
    public static <T> T fromJson(Object json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        if (json instanceof String) {
            return GSON.fromJson((String) json, clazz);
        }
        return GSON.fromJson(GSON.toJsonTree(json), clazz);
    }

    /**
     * A deep copy of the object as the given class, through JSON.
     */
    public static <T> T copy(Object object, Class<T> clazz) {
        if (object == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(object), clazz);
    }
}
