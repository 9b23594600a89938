package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for resetting a password, keyed by mobile number.
 */
public interface ResetPasswordContract extends ApiContract {

    /**
     * 重置密码
     * @param callback
     * @param mobile
     * @param newPassword
     */
    void resetPassword(ResultCallback callback, String mobile, String newPassword);
}
