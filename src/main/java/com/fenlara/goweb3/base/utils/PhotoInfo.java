package com.fenlara.goweb3.base.utils;

/**
 * One picture of a preview pager: where it is loaded from (a URL or a local path).
 */
public class PhotoInfo {
    private final String url;

    public PhotoInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
