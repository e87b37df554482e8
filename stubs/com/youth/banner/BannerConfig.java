/*
 * Working replacement for Banner 1.x's BannerConfig (com.youth.banner; no registry serves the 1.x
 * API): the indicator styles and defaults.
 */
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
