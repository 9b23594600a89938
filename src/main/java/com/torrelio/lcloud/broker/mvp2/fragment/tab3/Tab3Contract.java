/*
 * Pairs a cart presenter, which loads, updates and deletes cart items, with a view that gets the
 * cart list or a success flag after each update or delete. The presenter reaches the screen only
 * through these view callbacks.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab3;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.ShopCartListResBean;

import java.util.List;

public interface Tab3Contract {
    interface Tab3Presenter extends MvpPresenter<Tab3View> {

        /**
         * 获取购物车数据
         * @param userId
         */
        void loadCart(String userId);

        /**
         * 更新购物车
         * @param userId
         * @param cartId
         * @param goodsId
         * @param goodsSpecId
         */
        void updateCartItem(String userId, String cartId, String goodsId, String goodsSpecId);

        /**
         * 删除购物车
         * @param ids
         */
        void deleteCartItems(String ids);
    }

    interface Tab3View extends IView {
        void showCartList(List<ShopCartListResBean> shopCartListResBeanList);

        /**
         * Both result callbacks get only a boolean, so the view cannot tell one kind of failure
         * from another.
         */
        void onDeleteResult(boolean isSuccess);

        void onUpdateResult(boolean isSuccess);
    }
}
