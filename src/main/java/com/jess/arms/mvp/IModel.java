package com.jess.arms.mvp;

/**
 * The model side of MVP: gets data, usually through the {@link com.jess.arms.integration.IRepositoryManager}.
 */
public interface IModel {

    /**
     * Called by the presenter when it is destroyed; release what the model holds.
     */
    void onDestroy();
}
