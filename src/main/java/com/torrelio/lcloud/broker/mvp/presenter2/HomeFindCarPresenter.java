/*
 * Drives the find-car home page by starting other presenters on the same RequestContext. Their
 * answers go to the view through one callback class tagged with a type. Each query asks for a page
 * of car-source history, and only the first page also fetches the banners. Each answer comes to
 * onRequestResult on its own.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.BannerPresenter;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;

/**
 * The find-car home page: a page of car sources (TYPE_CAR_SOURCES) and, with the first page, the
 * home banners (TYPE_BANNERS).
 */
public class HomeFindCarPresenter extends BasePresenter<HomeFindCarView> {

    public static final int TYPE_CAR_SOURCES = 1;
    public static final int TYPE_BANNERS = 2;

    private final RequestContext context;

    public HomeFindCarPresenter(RequestContext context) {
        super(context);
        this.context = context;
    }

    public void queryCarSources(QueryCarSourcesReq req) {
        new com.torrelio.lcloud.broker.mvp.presenter.QueryCarSourcesPresenter(context)
                .queryCarSourcesHistory(new Results(TYPE_CAR_SOURCES), req);
        // pageNum is compared with the string "1", so any later page, or a null pageNum, skips the
        // banner request.
        if ("1".equals(req.getPageNum())) {
            // The same banner scene as the other home page.
            new BannerPresenter(context).getDynamicContent(new Results(TYPE_BANNERS), "5", "2");
        }
    }

    /**
     * Carries the type so that view.onRequestResult can tell car sources from banners. Errors from
     * either request go to showError without the type.
     */
    private class Results implements ApiContract.ResultCallback {
        private final int type;

        Results(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(Object data) {
            view.onRequestResult(type, data);
        }

        @Override
        public void onError(String errorMsg) {
            view.showError(errorMsg);
        }
    }
}
