package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.PublishSourcesEntity;

/**
 * Contract for publishing a goods source from an entity.
 */
public interface PublishSourcesContract extends ApiContract {

    /**
     * 发布货源
     * @param callback
     * @param waybillEntity
     */
    void publishSources(ResultCallback callback, PublishSourcesEntity waybillEntity);
}
