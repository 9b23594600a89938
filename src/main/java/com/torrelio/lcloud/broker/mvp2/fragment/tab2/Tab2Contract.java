/*
 * Defines the second tab's view and presenter pair: loadCategories takes a type and an id string,
 * and the view receives a CategoryResBean list through showCategories.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab2;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.CategoryResBean;

import java.util.List;

public interface Tab2Contract {
    interface Tab2View extends IView {
        /**
         * 分类信息
         */
        void showCategories(List<CategoryResBean> categories);
    }

    interface Tab2Presenter extends MvpPresenter<Tab2Contract.Tab2View> {
        void loadCategories(String type,String id);
    }
}
