/*
 * Inflates a picture slot into itself and keeps hasImage in step with what it shows. clearImage
 * puts back the add icon and hides the delete badge; setImage loads a picture through Glide and
 * shows the badge. A tap on the picture asks the listener to add an image only while the slot is
 * empty. A tap on the badge clears the slot first and then notifies the listener.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fh.gj.res.R;
import com.fh.gj.res.entity.PictureEntity;

/**
 * One picture slot: shows "add" until an image is set, then the image with a delete badge.
 */
public class PictureItemView extends FrameLayout {

    public interface OnImageItemViewListener {
        void addImage();

        void deleteImage();
    }

    private final ImageView ivPicture;
    private final ImageView ivDelete;
    private final TextView tvTitle;
    /**
     * True while a loaded picture is shown; it blocks the add callback.
     */
    private boolean hasImage;
    private OnImageItemViewListener listener;

    public PictureItemView(Context context) {
        this(context, null);
    }

    public PictureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_picture_item, this, true);
        ivPicture = findViewById(R.id.iv_picture_item);
        ivDelete = findViewById(R.id.iv_picture_delete);
        tvTitle = findViewById(R.id.tv_picture_title);
        // The title comes from the piv_title XML attribute; a view created in code has no
        // attributes and so no title.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PictureItemView);
            tvTitle.setText(a.getString(R.styleable.PictureItemView_piv_title));
            // The TypedArray is recycled once its value has been read.
            a.recycle();
        }
        ivPicture.setOnClickListener(v -> {
            if (!hasImage && listener != null) listener.addImage();
        });
        ivDelete.setOnClickListener(v -> {
            clearImage();
            if (listener != null) listener.deleteImage();
        });
        // Starts empty, showing the add icon.
        clearImage();
    }

    public void setOnClickItemViewListener(OnImageItemViewListener listener) {
        this.listener = listener;
    }

    public void setImage(PictureEntity entity) {
        // Null clears the slot like a tap on the badge, but without calling the listener.
        if (entity == null) {
            clearImage();
            return;
        }
        // A non-empty getPath() takes precedence; picUrl is loaded only when the path is null or
        // empty.
        String url = !TextUtils.isEmpty(entity.getPath()) ? entity.getPath() : entity.getPicUrl();
        hasImage = true;
        ivDelete.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(ivPicture);
    }

    private void clearImage() {
        hasImage = false;
        ivDelete.setVisibility(GONE);
        ivPicture.setImageResource(R.mipmap.ic_add_picture);
    }
}
