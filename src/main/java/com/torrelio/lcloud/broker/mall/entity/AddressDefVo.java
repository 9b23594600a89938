/*
 * Holds the reply's integer code and, in data, the address as an AddressManagerRes.
 */
package com.torrelio.lcloud.broker.mall.entity;

import com.torrelio.lcloud.broker.entity.AddressManagerRes;

/** 默认收货地址 */
public class AddressDefVo {
    private int code;
    private AddressManagerRes data;

    public int getCode() {
        return code;
    }

    public AddressManagerRes getData() {
        return data;
    }
}
