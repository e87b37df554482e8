/*
 * Working replacement for Banner 1.x's Transformer (no registry serves the 1.x API): the page
 * animations a Banner can be given.
 */
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
