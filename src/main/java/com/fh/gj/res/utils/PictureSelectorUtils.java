package com.fh.gj.res.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Opens the PictureSelector gallery for images. The result comes back in onActivityResult with
 * request code PictureConfig.CHOOSE_REQUEST (read with PictureSelector.obtainMultipleResult).
 * Pictures are compressed: with compress type 1 (setting "always") every picture, otherwise only
 * those over 1 MB.
 */
public class PictureSelectorUtils {

    private static final int COMPRESS_ALWAYS = 1;

    private PictureSelectorUtils() {
    }

    /**
     * Pick one picture, camera entry shown.
     */
    public static void openDefaultImage(Activity activity) {
        open(activity, 1, true);
    }

    public static void openDefaultImageByMaxNum(Activity activity, int maxNum) {
        open(activity, maxNum, true);
    }

    /**
     * Pick up to maxNum pictures; isCamera shows the camera entry in the grid.
     */
    public static void openDefaultImageByMaxNum(Activity activity, int maxNum, boolean isCamera) {
        open(activity, maxNum, isCamera);
    }

    private static void open(Activity activity, int maxNum, boolean isCamera) {
        if (activity == null || maxNum <= 0) {
            return;
        }
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .isCamera(isCamera)
                .isGif(false)
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(SpUtils.getCompressType() == COMPRESS_ALWAYS ? 0 : 1024)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Loads the gallery thumbnails and previews with Glide.
     */
    private static class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
