/*
 * A banner with an image URL and an accessUrl, both read-only text.
 */
package com.torrelio.lcloud.broker.entity;

/** 魔购首页 banner */
public class BannerListResBean {
    private String imageUrl;
    private String accessUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAccessUrl() {
        return accessUrl;
    }
}
