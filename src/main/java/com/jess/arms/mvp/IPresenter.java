package com.jess.arms.mvp;

/**
 * The presenter side of MVP.
 */
public interface IPresenter {

    /**
     * Called by the base activity/fragment when it is destroyed.
     */
    void onDestroy();
}
