/*
 * Pairs the payment password screen with its presenter: the view asks for a card unbind and gets
 * back a success flag plus a description.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputpaypwd;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;

public interface InputPayPwdContract {
    interface Presenter extends MvpPresenter<View2>{
        //解绑银行卡
        void unbindCard(String userId,String cardNo,String paypassword);

    }

    interface View2 extends IView{
        /**
         * retDesc is the response text on success and the error message on failure, as
         * InputPayPwdPresenter passes them.
         */
        void onUnbindResult(boolean success,String retDesc);
    }
}
