/*
 * Wraps a list of BaseAreaEntity in one Serializable object. The list reference is stored as
 * given, not copied.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

public class BaseAreaPEntity implements Serializable {
    private List<BaseAreaEntity> list;

    public BaseAreaPEntity(List<BaseAreaEntity> list) {
        this.list = list;
    }

    public List<BaseAreaEntity> getList() {
        return list;
    }

    public void setList(List<BaseAreaEntity> list) {
        this.list = list;
    }
}
