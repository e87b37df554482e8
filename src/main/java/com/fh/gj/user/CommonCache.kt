/*
 * RxCache provider for users: results stay cached for two minutes per DynamicKey, and the
 * EvictProvider can force a fresh fetch.
 */
package com.fh.gj.user

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictProvider
import io.rx_cache2.LifeCache
import io.rx_cache2.Reply

import java.util.concurrent.TimeUnit

interface CommonCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    fun getUsers(users: Observable<String>, idLastUserQueried: DynamicKey, evictProvider: EvictProvider?): Observable<Reply<String>>
}
