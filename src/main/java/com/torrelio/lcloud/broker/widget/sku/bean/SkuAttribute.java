/*
 * One key and value pair of a SKU, compared by exact string equality in the picker.
 */
package com.torrelio.lcloud.broker.widget.sku.bean;

import java.io.Serializable;

/** 规格属性 */
public class SkuAttribute implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
