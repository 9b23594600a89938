package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for a credit application. Its doc text and parameters, though, describe a password
 * change.
 */
public interface ApplyCreditContract extends ApiContract {

    /**
     * 修改密码
     * @param callback
     * @param userId
     * @param mobile
     * @param dynamicCode
     * @param pwd
     */
    void changePassword(ResultCallback callback, String userId, String mobile, String dynamicCode, String pwd);
}
