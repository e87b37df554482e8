/*
 * Plain stand-in for Umeng share (com.umeng.socialize; no registry serves it; an outside service): a web page to share, kept as given.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
