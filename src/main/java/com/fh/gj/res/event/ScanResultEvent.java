package com.fh.gj.res.event;

/**
 * The text read by the QR scanner.
 */
public class ScanResultEvent {
    private String url;

    public ScanResultEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
