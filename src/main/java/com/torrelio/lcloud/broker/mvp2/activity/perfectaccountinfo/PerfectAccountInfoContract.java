package com.torrelio.lcloud.broker.mvp2.activity.perfectaccountinfo;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;

/**
 * Contract between the screen that completes a new account (login password and nickname) and its presenter.
 */
public interface PerfectAccountInfoContract {
    interface Presenter extends MvpPresenter<View2> {
        /**
         * pwd arrives already hashed by the screen.
         */
        void updateUserInfo(String userId, String pwd, String nickname);
    }

    interface View2 extends IView {
        /**
         * Called only after the server accepted the update.
         */
        void onUpdateSuccess();
    }
}
