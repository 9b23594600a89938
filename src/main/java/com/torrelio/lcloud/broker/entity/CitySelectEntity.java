/*
 * A self-nesting area tree: each node holds code, name, level and a subList of child nodes of the
 * same type, so one root reaches every level below it. With no serialVersionUID declared, any
 * field change alters what cached copies must match.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

/** 区域字典项, nested province / city / district (kept in the disk cache) */
public class CitySelectEntity implements Serializable {
    private String code;
    private String name;
    /**
     * An int, so a node whose level was never filled reads as 0.
     */
    private int level;
    private List<CitySelectEntity> subList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<CitySelectEntity> getSubList() {
        return subList;
    }
}
