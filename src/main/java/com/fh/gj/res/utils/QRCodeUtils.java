/*
 * Turns text into a QR code bitmap through ZXing, and can frame any bitmap with a solid border.
 * Both methods return null instead of throwing on missing input, and createBitmapWithBg passes a
 * null source through. createQRImage's output can therefore be handed straight to
 * createBitmapWithBg, with a single null check at the end.
 */
package com.fh.gj.res.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code images (ZXing encoder).
 */
public class QRCodeUtils {

    private QRCodeUtils() {
    }

    /**
     * A black-on-white QR code of the text, width x height px; null for empty text.
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H keeps the code readable with roughly 30% of it damaged, at the cost of a
            // denser pattern. Margin 1 leaves a quiet zone one module wide.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // The matrix already has the requested pixel size, so each module spans several
            // pixels.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major layout: pixel (x, y) sits at y * width + x, so a 200x200 code needs 40000
            // ints.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The bitmap framed by a border of padding px in the given colour.
     */
    public static Bitmap createBitmapWithBg(Bitmap src, int padding, int color) {
        if (src == null) {
            return null;
        }
        // The output grows by twice the padding on each axis: a 200x200 source with padding 20
        // gives 240x240, with the source drawn at (20, 20).
        Bitmap bitmap = Bitmap.createBitmap(src.getWidth() + padding * 2, src.getHeight() + padding * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The colour is filled first so that the source, drawn on top, covers all but the border.
        canvas.drawColor(color);
        canvas.drawBitmap(src, padding, padding, null);
        return bitmap;
    }
}
