/*
 * Pairs the third-level category view, which receives a list to show, with the presenter that
 * loads the categories for a level and a parent id.
 */
package com.torrelio.lcloud.broker.mvp2.activity.categoryl3;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.Category1ResBean;

import java.util.List;

public interface CategoryL3Contract {

    interface CategoryL3View extends IView {
        void showCategories(List<Category1ResBean> categories);
    }

    interface CategoryL3Presenter extends MvpPresenter<CategoryL3View> {
        void loadCategories(String leven, String categoryId);
    }
}
