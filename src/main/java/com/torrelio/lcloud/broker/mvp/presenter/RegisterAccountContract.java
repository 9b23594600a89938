package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for registration; both password fields are sent for checking.
 */
public interface RegisterAccountContract extends ApiContract {

    /**
     *
     * @param callback  接口调用结果的回调实例
     * @param userId
     * @param pageNum
     * @param pageSize
     */
    void queryMyInfoTemplates(ResultCallback callback, String userId, String pageNum, String pageSize);
}
