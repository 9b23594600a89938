/*
 * Declares the contract between the child-tab screen and its presenter. The presenter loads
 * categories by type and parent id, and loads pages of goods. The view receives each result
 * through its own callback.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.torrelio.lcloud.broker.entity.ListOfGoodsResBean;

import java.util.List;

public interface ChildTabContract {
    interface Presenter extends com.torrelio.lcloud.broker.base.MvpPresenter<ChildTabContract.View2> {
        void loadCategories(String type,String pid );
        void loadGoods(String pageNumber,String pageSize,String categoryId);
    }

    interface View2 extends IView {
        void showCategories(List<Category1ResBean> list);
        void showGoods(ListOfGoodsResBean list);
    }
}
