/*
 * Working replacement for Banner 1.x's ImageLoaderInterface (no registry serves the 1.x API):
 * makes the view of one banner page and loads an image (url, path, resource...) into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
