package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for checking an entered code against the id of the issued code.
 */
public interface CheckVerifyCodeContract extends ApiContract {

    /**
     * 批量删除货运发布模板
     * @param callback
     * @param userId
     * @param templateIds
     */
    void deleteTemplates(ResultCallback callback, String userId, String templateIds);
}
