/*
 * Serializable holder for a list of BaseGoodsTypeEntity. The passed list is kept by reference, not
 * copied.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

public class BaseGoodsTypePEntity implements Serializable{
    private List<BaseGoodsTypeEntity> list;

    public BaseGoodsTypePEntity(List<BaseGoodsTypeEntity> list) {
        this.list = list;
    }

    public List<BaseGoodsTypeEntity> getList() {
        return list;
    }

    public void setList(List<BaseGoodsTypeEntity> list) {
        this.list = list;
    }
}
