/*
 * Forms a three-level category tree: each CategoryResBean holds SubListBeanX entries, and each of
 * those holds Category1ResBean leaves. Only levels two and three carry a categoryId; the top level
 * has just a name.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 找好物分类 (first level with its second-level lists) */
public class CategoryResBean {
    private String categoryName;
    private List<SubListBeanX> subList;

    public String getCategoryName() {
        return categoryName;
    }

    public List<SubListBeanX> getSubList() {
        return subList;
    }

    public static class SubListBeanX {
        private String categoryId;
        private String categoryName;
        private List<Category1ResBean> subList;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<Category1ResBean> getSubList() {
            return subList;
        }
    }
}
