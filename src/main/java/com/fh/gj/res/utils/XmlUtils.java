/*
 * Builds GradientDrawable backgrounds from colour strings and pixel radii, turns views and base64
 * text into bitmaps, and writes a bitmap into the device's shared pictures collection. The methods
 * are static and share no state. savePicture uses a MediaStore insert on Android 10 and later, and
 * a direct file write plus a media-scan broadcast on older versions, then reports the outcome in a
 * toast.
 */
package com.fh.gj.res.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Drawables built in code (rounded shapes) and bitmaps made from views or base64 text.
 */
public class XmlUtils {

    private XmlUtils() {
    }

    /**
     * A rounded rectangle: fill colour, corner radius in px, and an optional stroke (width 0 or a
     * null colour draws none). Colours are "#RRGGBB" or "#AARRGGBB".
     */
    public static GradientDrawable getCornerShape(int strokeWidth, String strokeColor, float radius, String solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        // An empty or null fill leaves the fill colour unset. Color.parseColor throws
        // IllegalArgumentException on a malformed string, and nothing here catches it.
        if (!TextUtils.isEmpty(solidColor)) {
            drawable.setColor(Color.parseColor(solidColor));
        }
        if (strokeWidth > 0 && !TextUtils.isEmpty(strokeColor)) {
            drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        }
        return drawable;
    }

    public static GradientDrawable getCornerShape(int strokeWidth, String strokeColor, int radius, String solidColor) {
        // Widens the int radius to float and delegates, so radius 8 becomes 8f in the float
        // overload.
        return getCornerShape(strokeWidth, strokeColor, (float) radius, solidColor);
    }

    /**
     * A filled rectangle with its own radius (px) for each corner.
     */
    public static GradientDrawable getCornerShape(int topLeft, int topRight, int bottomRight, int bottomLeft, String solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Each value is therefore given twice to get circular corners;
        // for example, (8, 8, 0, 0) rounds only the top edge.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (!TextUtils.isEmpty(solidColor)) {
            drawable.setColor(Color.parseColor(solidColor));
        }
        return drawable;
    }

    /**
     * A null view is ignored; a null drawable clears the background.
     */
    public static void setImgShape(View view, Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /**
     * Decodes a base64 image, with or without a "data:image/...;base64," prefix. Null if it is no
     * image.
     */
    public static Bitmap convertStrBitmap(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            String data = str;
            // Only the text after the first "base64," is decoded, so a data URI keeps just its
            // payload; text without the marker is decoded whole.
            int comma = data.indexOf("base64,");
            if (comma >= 0) {
                data = data.substring(comma + "base64,".length());
            }
            // Base64.decode throws IllegalArgumentException on bad input, which the catch turns
            // into null. decodeByteArray returns null rather than throwing when the bytes are not
            // a known image format.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws the view as it is laid out now. For a scrolling container the whole content is drawn.
     */
    public static Bitmap getBitmapByView(View view) {
        // Uses the laid-out size, so before the first layout pass both values are 0 and drawView
        // falls back to a 1x1 bitmap.
        int width = view.getWidth();
        int height = view.getHeight();
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0
                && (view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView)) {
            // A scroll container's own height is only its visible viewport, so the children's
            // heights are summed instead. For example, a 600px ScrollView holding a 2000px child
            // gives a 2000px tall bitmap.
            height = 0;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                height += group.getChildAt(i).getHeight();
            }
        }
        return drawView(view, width, height);
    }

    public static Bitmap getLinearLayoutBitmap(LinearLayout linearLayout) {
        return drawView(linearLayout, linearLayout.getWidth(), linearLayout.getHeight());
    }

    private static Bitmap drawView(View view, int width, int height) {
        // Math.max keeps createBitmap from receiving a zero size, which it rejects. ARGB_8888 uses
        // four bytes per pixel, so a 1080x2000 bitmap takes about 8.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first, so transparent parts of the view come out white rather than
        // black when the bitmap is later saved as JPEG, which has no alpha.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the pictures folder, so it shows in the gallery, and tells the
     * user the result.
     */
    public static void savePicture(Context context, Bitmap bitmap) {
        if (context == null) {
            return;
        }
        if (bitmap == null) {
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The millisecond timestamp gives each save its own name: IMG_ followed by the epoch
        // millis and .jpg.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        boolean saved = false;
        try {
            // From Android 10 the image goes through MediaStore with a RELATIVE_PATH under
            // Pictures. Older versions write the file directly into the public pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    OutputStream out = context.getContentResolver().openOutputStream(uri);
                    if (out != null) {
                        // compress returns false when encoding fails, and quality 100 keeps the
                        // most JPEG detail. saved stays false if insert or openOutputStream
                        // returns null.
                        saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                    }
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.exists()) {
                    // The mkdirs result is not checked. If the folder still cannot be made,
                    // FileOutputStream throws and the catch leaves saved false.
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                FileOutputStream out = new FileOutputStream(file);
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                // Asks the media scanner to index the new file so that gallery apps list it on
                // these older versions.
                context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached after a caught exception, so once context and bitmap are non-null the user
        // sees either the success or the failure message.
        Toast.makeText(context, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
    }
}
