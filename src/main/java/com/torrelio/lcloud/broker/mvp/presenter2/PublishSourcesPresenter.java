/*
 * Publishes a source entry and loads a freight info template for a ListResultView, each through a
 * new helper built from the stored activity and kept in a field. Success reaches handleResult with
 * the matching tag, and failures reach showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.PublishSourcesEntity;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FreightTemplateInfoPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * TYPE_FIRST and TYPE_SECOND tag publish and template results; both methods need an attached view.
 */
public class PublishSourcesPresenter extends BasePresenter2<ListResultView> {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    /**
     * Qualified because the helper type shares this class's simple name; it holds only the helper
     * of the latest publish.
     */
    private com.torrelio.lcloud.broker.mvp.presenter.PublishSourcesPresenter task;
    /**
     * Holds the helper of the latest getInfoTemplate call; both helper fields are overwritten on
     * each call and are not read anywhere else in this class.
     */
    private FreightTemplateInfoPresenter sourcesRepository;
    private BaseActivity2 context;

    public PublishSourcesPresenter(BaseActivity2 context) {
        this.context = context;
    }

    public void publishSources(PublishSourcesEntity entity) {
        // The entity is passed on whole, and none of its fields are checked here before
        // publishing.
        getView().showLoading();
        task = new com.torrelio.lcloud.broker.mvp.presenter.PublishSourcesPresenter(context);
        task.publishSources(new ApiContract.ResultCallback() {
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

    public void getInfoTemplate(String userId, String templateId) {
        getView().showLoading();
        sourcesRepository = new FreightTemplateInfoPresenter(context);
        sourcesRepository.getInfoTemplate(new ApiContract.ResultCallback() {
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

}
