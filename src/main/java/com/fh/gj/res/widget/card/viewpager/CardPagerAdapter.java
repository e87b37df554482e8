/*
 * Builds poster pages directly as views: each page inflates a card layout, loads its item's
 * picture with Glide and shows the shared QR bitmap. mViews runs parallel to mData and holds a
 * page's CardView while that page is instantiated, null otherwise, so ShadowTransformer only
 * reaches cards that exist. The base elevation is taken from the first card inflated. setInitData
 * should come before pages are built so they get the QR code and the finishing check.
 */
package com.fh.gj.res.widget.card.viewpager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fh.gj.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Poster cards: each page shows a picture with the QR code set by {@link #setInitData}.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {
    /**
     * Kept the same size as mData: addCardItem appends a null placeholder, instantiateItem fills
     * it and destroyItem clears it.
     */
    private final List<CardView> mViews = new ArrayList<>();
    private final List<CardItem> mData = new ArrayList<>();
    private float mBaseElevation;
    private Bitmap qrBitmap;
    private Activity activity;

    public void setInitData(Bitmap qrBitmap, Activity activity) {
        this.qrBitmap = qrBitmap;
        this.activity = activity;
    }

    public void addCardItem(CardItem item) {
        mViews.add(null);
        mData.add(item);
        notifyDataSetChanged();
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return position >= 0 && position < mViews.size() ? mViews.get(position) : null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the root view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_card_poster, container, false);
        container.addView(view);
        CardView cardView = view.findViewById(R.id.card_view);
        ImageView ivImage = view.findViewById(R.id.iv_card_image);
        ImageView ivQr = view.findViewById(R.id.iv_card_qr);
        // With no activity set, the picture always loads; with one, the load is skipped while the
        // activity is finishing.
        if (activity == null || !activity.isFinishing()) {
            Glide.with(container.getContext()).load(mData.get(position).getUrl()).into(ivImage);
        }
        if (qrBitmap != null) ivQr.setImageBitmap(qrBitmap);
        // Only the first card sets the base, from the layout's own elevation; e.g. 6px gives every
        // card a max elevation of 48px, room for ShadowTransformer to raise it up to eight times.
        if (mBaseElevation == 0) mBaseElevation = cardView.getCardElevation();
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        // Recorded so getCardViewAt can reach this page's card.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Clearing the slot keeps destroyed cards out of getCardViewAt; the bound check skips
        // positions beyond the list.
        if (position < mViews.size()) mViews.set(position, null);
    }
}
