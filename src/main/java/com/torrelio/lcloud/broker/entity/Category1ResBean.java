/*
 * A shop category with id, name and icon URL, also used as the leaf level inside
 * CategoryResBean.SubListBeanX. Id and name have setters; iconUrl does not.
 */
package com.torrelio.lcloud.broker.entity;

/** 魔购业务分类 */
public class Category1ResBean {
    private String categoryId;
    private String categoryName;
    private String iconUrl;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
