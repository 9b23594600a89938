package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Presenter of the send-goods centre. The centre only hosts its pages, which load their own data,
 * so it asks for nothing itself.
 */
public class SendGoodCenterPresenter extends BasePresenter<HomeFindCarView> {

    /**
     * Binds the presenter to the activity. No request is ever made from here.
     */
    public SendGoodCenterPresenter(RxAppCompatActivity activity) {
        super(activity);
    }
}
