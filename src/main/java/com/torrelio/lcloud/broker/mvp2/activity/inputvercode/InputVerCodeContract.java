/*
 * Pairs the SMS-code screen with its presenter in two steps. applySign requests a code and returns
 * an ApplySignResEntity. bindCard then sends that entity's applyNo together with the typed SMS
 * code to finish binding.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputvercode;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.ApplySignResEntity;

public interface InputVerCodeContract {
    interface Presenter extends MvpPresenter<View2>{
        //短信验证码申请
        void applySign(String userId,String cardNo,String mobileNo);
        //卡绑定
        void bindCard(String userId,String applyNo,String smsCode);
    }

    interface View2 extends IView{
        /**
         * Called only on a successful code request; failures reach the view through showError.
         */
        void onApplySignResult(ApplySignResEntity applySignResEntity);
        /**
         * retDesc carries the response text on success and the error message on failure.
         */
        void onBindResult(boolean success,String retDesc);
    }
}
