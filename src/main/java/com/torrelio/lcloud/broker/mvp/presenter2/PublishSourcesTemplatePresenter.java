/*
 * Publishes, loads and deletes freight templates for a ListResultView, with each method building a
 * new local helper from the stored activity. The three outcomes reach handleResult tagged
 * TYPE_FIRST, TYPE_SECOND and TYPE_THIRD in that order, so a single view can tell them apart;
 * every failure goes to showError. All three methods call showLoading on the view without checking
 * it first, so a view must be attached before any request.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.PublishSourcesTemplateEntity;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FreightTemplateInfoPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.ReceiptPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class PublishSourcesTemplatePresenter extends BasePresenter2<ListResultView> {

    /**
     * Values 1 and 2 match the codes PublishSourcesPresenter uses for publishing and template
     * loading, so a view shared between the two presenters would see the same numbers for the same
     * kinds of result.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    private BaseActivity2 context;

    public PublishSourcesTemplatePresenter(BaseActivity2 context) {
        this.context = context;
    }

    public void publishTemplate(PublishSourcesTemplateEntity entity) {
        getView().showLoading();
        // Qualified because the helper type has the same simple name as this class; the helper's
        // method is publishSourcesTemplate, not publishTemplate.
        com.torrelio.lcloud.broker.mvp.presenter.PublishSourcesTemplatePresenter api = new com.torrelio.lcloud.broker.mvp.presenter.PublishSourcesTemplatePresenter(context);
        api.publishSourcesTemplate(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(TYPE_FIRST, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, entity);
    }

    /**
     * Same helper call as PublishSourcesPresenter.getInfoTemplate; results arrive as TYPE_SECOND.
     */
    public void getInfoTemplate(String userId, String templateId) {
        getView().showLoading();
        FreightTemplateInfoPresenter api = new FreightTemplateInfoPresenter(context);
        api.getInfoTemplate(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(TYPE_SECOND, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, templateId);

    }

    /**
     * Results arrive as TYPE_THIRD, so the view can keep them apart from getInfoTemplate even though
     * both take the same arguments.
     */
    public void deleteTemplates(String userId, String templateIds) {
        getView().showLoading();
        // Deletion goes through ReceiptPresenter, and templateIds is forwarded as one string.
        ReceiptPresenter api = new ReceiptPresenter(context);
        api.deleteTemplates(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(TYPE_THIRD, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, templateIds);
    }
}
