/*
 * Center-crops the bitmap to the requested size, then paints it through a bitmap shader as a
 * rounded rectangle into a pooled ARGB_8888 bitmap. Pixels outside the rounded corners are not
 * painted. The radius is fixed in pixels at construction and feeds the disk cache key, equals and
 * hashCode alike. Glide therefore treats two instances with equal radius as the same
 * transformation and can share their cached results.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation: center-crop with rounded corners (4dp unless given).
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.fh.gj.res.widget.GlideRoundTransform";
    private final float radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the display density; e.g. 4dp at density 3.0 gives a 12px
        // radius.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Taken from Glide's pool instead of being allocated; ARGB_8888 has an alpha channel, so
        // the cut corners can stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rectangle drawn below matches the source size exactly, so the shader maps source
        // pixels one to one and CLAMP only affects the anti-aliased rim.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is part of the key so results for different radii never share a cache entry;
        // it must agree with equals and hashCode.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }
}
