package com.torrelio.lcloud.broker.mvp2.activity.bankcard;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.BankCardListResEntity;

import java.util.List;

/**
 * Contract for the bank card list: loading the user's bound cards.
 */
public interface BankCardContract {
    /**
     * Loads the cards bound to userId. The result arrives through View2.onCards.
     */
    interface Presenter extends MvpPresenter<View2> {
        //银行卡列表
        void getCards(String userId);
    }

    interface View2 extends IView {
        /**
         * Called with the list loaded for the user.
         */
        void onCards(List<BankCardListResEntity> cards);
    }
}
