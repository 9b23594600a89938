/*
 * Serializable holder for a list of BaseCarLengthEntity. The constructor keeps the caller's list
 * reference itself.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

public class BaseCarLengthPEntity implements Serializable {
    List<BaseCarLengthEntity> list ;

    public BaseCarLengthPEntity(List<BaseCarLengthEntity> list) {
        this.list = list;
    }
    public List<BaseCarLengthEntity> getList() {
        return list;
    }

    public void setList(List<BaseCarLengthEntity> list) {
        this.list = list;
    }
}
