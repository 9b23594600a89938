package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for saving a goods publishing template. Volume and weight are passed as strings.
 */
public interface CreatePublishTemplateContract extends ApiContract {

    /**
     * 创建货源发布模板
     * @param callback
     * @param goodVolume
     * @param goodWeight
     * @param goodType
     * @param sourceId
     * @param templateName
     */
    void createPublishTemplate(ResultCallback callback, String goodVolume, String goodWeight, String goodType, String sourceId, String templateName);
}
