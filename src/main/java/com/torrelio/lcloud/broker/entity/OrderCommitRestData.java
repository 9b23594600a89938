/*
 * Groups one store's pending orders with the store's id, name and icon. Identity rests on storeId
 * alone, so a HashSet or HashMap treats two instances from the same store as one even when their
 * names or order lists differ.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

/** 一个门店的待提交订单 (one per store: equal when the store ids are equal) */
public class OrderCommitRestData implements Serializable {
    private String storeId;
    private String storeName;
    private String storeIconUrl;
    private List<OrderListResetData> orderList;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public void setStoreIconUrl(String storeIconUrl) {
        this.storeIconUrl = storeIconUrl;
    }

    public List<OrderListResetData> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListResetData> orderList) {
        this.orderList = orderList;
    }

    @Override
    public boolean equals(Object o) {
        // The comparison is null-safe, so two instances that both have a null storeId are equal.
        // Subclasses also pass the instanceof check.
        if (this == o) return true;
        if (!(o instanceof OrderCommitRestData)) return false;
        String other = ((OrderCommitRestData) o).storeId;
        return storeId == null ? other == null : storeId.equals(other);
    }

    @Override
    public int hashCode() {
        // This agrees with equals: a null storeId hashes to 0. Calling setStoreId after the object
        // is in a HashSet or used as a HashMap key leaves it in the wrong bucket.
        return storeId == null ? 0 : storeId.hashCode();
    }
}
