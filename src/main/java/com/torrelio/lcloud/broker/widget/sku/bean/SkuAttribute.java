package com.torrelio.lcloud.broker.widget.sku.bean;

import java.io.Serializable;

/** 规格属性 */
public class SkuAttribute implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
