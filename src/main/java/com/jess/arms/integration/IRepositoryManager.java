package com.jess.arms.integration;

/**
 * Hands out the Retrofit services that the models call.
 */
public interface IRepositoryManager {

    /**
     * Returns the service for this interface, built once from the app's Retrofit and reused.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
