package com.fh.gj.res.widget.card.viewpager;

import androidx.cardview.widget.CardView;

/**
 * A pager adapter whose pages are cards, for {@link ShadowTransformer}.
 */
public interface CardAdapter {
    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
