/*
 * Wraps a list of BaseCarTypeEntity in one Serializable object. The list is stored by reference,
 * not copied.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

public class BaseCarTypePEntity implements Serializable {
    private List<BaseCarTypeEntity> list;

    public BaseCarTypePEntity(List<BaseCarTypeEntity> list) {
        this.list = list;
    }

    public List<BaseCarTypeEntity> getList() {
        return list;
    }

    public void setList(List<BaseCarTypeEntity> list) {
        this.list = list;
    }
}
