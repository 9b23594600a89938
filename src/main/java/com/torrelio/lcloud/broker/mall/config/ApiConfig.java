package com.torrelio.lcloud.broker.mall.config;

/**
 * Addresses of the shop's server.
 */
public class ApiConfig {
    /**
     * A full address used as it is, not a path appended to a base.
     */
    public static final String goodsCategoryListUrl = "https://mall.example/api/mall/goods/category/list";
}
