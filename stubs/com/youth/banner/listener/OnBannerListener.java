/*
 * Working replacement for Banner 1.x's OnBannerListener (no registry serves the 1.x API): hears a
 * tap on the banner page at this position (index in the images given).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
