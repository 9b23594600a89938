package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for changing the password of a logged-in driver.
 */
public interface ChangePasswordContract extends ApiContract {

    /**
     * 修改收货地址（设为默认或删除）
     * @param callback
     * @param userId
     * @param infoId
     */
    void changeReceiveAddresses(ResultCallback callback, String userId, String infoId);
}
