package com.jess.arms.integration.cache;

/**
 * A small key-value store (see {@link IntelligentCache}).
 */
public interface Cache<K, V> {

    int size();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    void clear();
}
