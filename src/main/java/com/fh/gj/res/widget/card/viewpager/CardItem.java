package com.fh.gj.res.widget.card.viewpager;

/**
 * One card: the URL of its picture.
 */
public class CardItem {
    private final String url;

    public CardItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
