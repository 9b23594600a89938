/*
 * Holds a package-private list of OrderCommitRestData. There is no constructor, so the list is
 * null until setList is called.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 意向单列表（提交订单使用）
 */
public class IntentOrderSubmit implements Serializable {
    List<OrderCommitRestData> list;

    public List<OrderCommitRestData> getList() {
        return list;
    }

    public void setList(List<OrderCommitRestData> list) {
        this.list = list;
    }
}
