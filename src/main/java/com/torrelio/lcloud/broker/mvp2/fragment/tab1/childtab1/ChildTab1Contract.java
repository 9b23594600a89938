/*
 * Declares the contract for the first child tab. The presenter loads the home banners and the
 * special areas without any parameters, and the view receives each list through a separate
 * callback.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab1;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.entity.BannerListResBean;
import com.torrelio.lcloud.broker.entity.CategoryAreaResBean;

import java.util.List;

public interface ChildTab1Contract {
    interface Presenter extends com.torrelio.lcloud.broker.base.MvpPresenter<ChildTab1Contract.View2> {
        void loadBanners();
        void loadAreas();
    }

    interface View2 extends IView {
        void showBanners(List<BannerListResBean> banners);
        void showAreas(List<CategoryAreaResBean> zh);
    }
}
