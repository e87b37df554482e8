/*
 * Working replacement for Banner 1.x's ImageLoader (no registry serves the 1.x API): pages are
 * plain ImageViews; subclasses load the image into them.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
