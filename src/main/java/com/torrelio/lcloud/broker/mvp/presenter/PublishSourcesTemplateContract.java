package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.PublishSourcesTemplateEntity;

/**
 * Contract for publishing a goods source from a saved template.
 */
public interface PublishSourcesTemplateContract extends ApiContract {

    /**
     * 发布货源——模板
     * @param callback
     * @param publishSourcesTemplateEntity
     */
    void publishSourcesTemplate(ResultCallback callback, PublishSourcesTemplateEntity publishSourcesTemplateEntity);
}
