/*
 * Plain stand-in for Umeng share (com.umeng.socialize; no registry serves it; an outside service): an image to share (resource, url or
 * bitmap), kept as given.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Object source;

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    /** The resource id, url or bitmap given. */
    public Object getSource() {
        return source;
    }
}
