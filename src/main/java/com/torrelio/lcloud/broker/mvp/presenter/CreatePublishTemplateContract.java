package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for saving a goods publishing template. Volume and weight are passed as strings.
 */
public interface CreatePublishTemplateContract extends ApiContract {

    /**
     * 保存用户反馈信息
     * @param callback
     * @param userId
     * @param question
     * @param linkMan
     * @param mobile
     * @param source
     */
    void saveQuestion(ResultCallback callback, String userId, String question, String linkMan, String mobile, String source);
}
