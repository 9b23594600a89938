/*
 * Wraps a list of CitySelectEntity in one Serializable object. The constructor stores the given
 * reference as is.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

public class CitySelectPEntity implements Serializable{
    private List<CitySelectEntity> list;

    public CitySelectPEntity(List<CitySelectEntity> list) {
        this.list = list;
    }

    public List<CitySelectEntity> getList() {
        return list;
    }

    public void setList(List<CitySelectEntity> list) {
        this.list = list;
    }
}
