/*
 * Defines how the goods detail screen and its presenter talk: the presenter loads details and adds
 * items to the cart, then reports back through the view's two callbacks.
 */
package com.torrelio.lcloud.broker.mvp2.activity.goodinfo;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.GoodInfoResBean;

public interface GoodInfoContract {
    interface View2 extends IView {
        //展示商品详情
        public void showGoodInfo(GoodInfoResBean goodInfo);

        //添加到购物车结果返回
        public void onAddCartResult(boolean isSuccess);
    }

    interface Presenter extends MvpPresenter<View2> {
        //加载商品详情
        public void loadGoodInfo(String goodsId);

        //添加到购物车
        public void addToCart(String userId, String goodsId, String goodsNum, String sku);
    }
}
