package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Presenter of the invoice prompt page, which only leads on to the company verification and
 * asks for nothing itself.
 */
public class TicketPromptPresenter extends BasePresenter<HomeFindCarView> {

    /**
     * Binds the presenter to the activity. No request is ever made from here.
     */
    public TicketPromptPresenter(RxAppCompatActivity activity) {
        super(activity);
    }
}
