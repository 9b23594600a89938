/*
 * Declares the view and presenter pair for a paged goods list filtered by category: the presenter
 * fetches one page and hands the result to showGoodsList.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.category3;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.ListOfGoodsResBean;

public interface CategoryL3Contract {
    interface View2 extends IView{
        void showGoodsList(ListOfGoodsResBean goodsListResBean);
    }

    interface Presenter extends MvpPresenter<View2> {
        void  loadGoodsList(String pageNo,String pageSize,String categoryId);
    }
}
