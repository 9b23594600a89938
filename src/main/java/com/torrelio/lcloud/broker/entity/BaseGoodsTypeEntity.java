/*
 * A code and name pair; with no serialVersionUID declared, any field change alters the serialized
 * form cached copies must match.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/** 货物类型字典项 (kept in the disk cache) */
public class BaseGoodsTypeEntity implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
