/*
 * One dynamic home-page item: contentType, contentUrl and a cover image URL, all text the class
 * does not check.
 */
package com.torrelio.lcloud.broker.entity;

/** 首页动态内容 (banner) */
public class BannersE {
    private String contentType;
    private String contentUrl;
    private String coverImageUrl;

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }
}
