package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for changing the password of a logged-in driver.
 */
public interface ChangePasswordContract extends ApiContract {

    /**
     * 修改密码（用户已登录）
     * @param callback
     * @param driverId
     * @param newPassword
     */
    void changePassword(ResultCallback callback, String driverId, String newPassword);
}
