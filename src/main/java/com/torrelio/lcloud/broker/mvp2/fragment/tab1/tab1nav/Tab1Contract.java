/*
 * Defines the first tab's view and presenter pair: loadCategories takes a type and an id string,
 * and the view receives the resulting Category1ResBean list through showCategories.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.tab1nav;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.Category1ResBean;

import java.util.List;

public interface Tab1Contract {
    interface Tab1View extends IView {
        /**
         * 分类信息
         */
        void showCategories(List<Category1ResBean> categories);
    }

    interface Tab1Presenter extends MvpPresenter<Tab1Contract.Tab1View> {
        void loadCategories(String type,String id);
    }
}
