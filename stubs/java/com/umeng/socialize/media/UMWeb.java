/*
 * Stand-in for the Umeng share SDK's UMWeb, which is not served by any Maven repository.
 */
package com.umeng.socialize.media;

/**
 * A web page to share: its address, title and thumbnail.
 */
public class UMWeb {
    final String url;
    String title;
    UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
